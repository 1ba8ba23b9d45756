/*
 * One class serves many unrelated callbacks. Each instance is built with an integer kind, which
 * picks the branch a callback method runs, and a payload object, which that branch casts to the
 * type it needs. Most interface methods switch on kind independently, so the same kind number
 * means different work in different methods, and a payload of the wrong type throws
 * ClassCastException. The onMessage branches decode channel arguments, call host APIs or the
 * shared CameraHost, and reply with a result list or an error list. The other branches work on
 * Sentry objects: envelopes, the startup crash marker, the breadcrumb cache and scope fields.
 */
package camera.bridge;

import android.view.View;

import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.resolutionselector.AspectRatioStrategy;

import kotlin.jvm.internal.Intrinsics;
import enums.EnumOrdinals;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.c4_2;
import io.sentry.v4_2;
import io.flutter.plugin.common.BasicMessageChannel.MessageHandler;
import io.flutter.plugin.common.BasicMessageChannel.Reply;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;
import views.ViewMatcher;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Shared callback implementation; {@code kind} selects the behaviour and
 * {@code payload} holds the captured object it works on.
 */
public final class MultiApiHandler implements
  Reply, MessageHandler,
  ViewMatcher,
  io.sentry.util.a_2, io.sentry.o2_2, io.sentry.util.c_2, c4_2
{

  /**
   * Every switch on kind has a default branch, so any kind value runs something, and unlisted
   * values fall into that default.
   */
  public final int kind;
  /**
   * Each branch casts this to its own type; a payload that does not match the branch chosen by
   * kind throws ClassCastException at the cast.
   */
  public final java.lang.Object payload;

  public MultiApiHandler(int kind, java.lang.Object payload){
    this.kind = kind;
    this.payload = payload;
  }

  @Override
  public void accept(final Object t) {
    // Kind 3 treats the payload as a client and t as a hint; any other kind treats them as a
    // transport and an envelope.
    switch (kind){
      case 3:
        warnIfNotFlushed((io.sentry.v_2) payload, (io.sentry.hints.f_2) t);
        break;
      default:
        enqueueEnvelope((io.sentry.transport.d_2) payload, (io.sentry.o_2) t);
        break;
    }
  }

  private static void warnIfNotFlushed(io.sentry.v_2 client, io.sentry.hints.f_2 hint) {
    client.getClass();
    // Warns only when hint.d() returns false; a true result passes silently.
    if (!hint.d()) {
      client.g.log(SentryLevel.WARNING, "Timed out waiting for envelope submission.", new Object[0]);
    }
  }

  private static void enqueueEnvelope(io.sentry.transport.d_2 transport, io.sentry.o_2 envelope) {
    transport.getClass();
    envelope.g.add(envelope.f);
    transport.c.getLogger().log(SentryLevel.DEBUG, "Envelope enqueued");
  }

  @Override
  public boolean a(View view) {
    // Matches when the view is an instance of any class in the payload array. An empty array never
    // matches, and neither does a null view, because Class.isInstance(null) is false.
    Class[] classes = (Class[]) payload;
    for (int i = 0; i < classes.length; i++) {
      if (classes[i].isInstance(view)) return true;
    }
    return false;
  }

  @Override
  final public java.lang.Object b() {
    // Kind 6 deletes the startup crash marker and returns whether it existed, and kind 12 returns
    // the serializer from the payload's options. Every other kind builds the breadcrumbs queue.
    switch (kind){
      case 6:
        return deleteStartupCrashMarker((SentryAndroidOptions) payload);
      case 12:
        return ((io.sentry.cache.c_2) payload).a.getSerializer();
      default:
        return createBreadcrumbsQueue((io.sentry.cache.g_2) payload);
    }
  }

  // Returns whether the marker file existed.
  private static boolean deleteStartupCrashMarker(SentryAndroidOptions options) {
    // Stays false when the outbox path is null or when checking or deleting the file throws.
    boolean existed = false;
    int i = io.sentry.android.core.cache.a_2.i;
    String outboxPath = options.getOutboxPath();
    if (outboxPath == null) {
      options.getLogger()
              .log(SentryLevel.DEBUG, "Outbox path is null, the startup crash marker file does not exist");
    } else {
      File file = new File(outboxPath, "startup_crash");
      try {
        boolean exists = file.exists();
        // A failed delete is logged, but the method still returns true, because the result reports
        // existence, not removal.
        if (exists && !file.delete()) {
          options.getLogger()
                  .log(SentryLevel.ERROR, "Failed to delete the startup crash marker file. %s.",
                  file.getAbsolutePath());
        }
        existed = exists;
      } catch (Throwable exception) {
        options.getLogger()
                .log(SentryLevel.ERROR, "Error reading/deleting the startup crash marker file on the disk",
                exception);
      }
    }
    return existed;
  }

  /**
   * Opens breadcrumbs.json under the .scope-cache directory as a queue file capped at
   * getMaxBreadcrumbs() and wraps it with a converter built from the cache. When no directory is
   * available, or the file cannot be opened even after deleting it, it returns a b_2 instance
   * instead of throwing.
   */
  private static io.sentry.cache.tape.d_2 createBreadcrumbsQueue(io.sentry.cache.g_2 cache) {
    SentryOptions options = cache.a;
    File cacheDir = io.sentry.cache.a_2.b(options, ".scope-cache");
    if (cacheDir == null) {
      options.getLogger().log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache");
      return new io.sentry.cache.tape.b_2();
    }
    File file = new File(cacheDir, "breadcrumbs.json");
    io.sentry.cache.tape.g_2 queueFile;
    try {
      queueFile = openQueueFile(file, options.getMaxBreadcrumbs());
    } catch (IOException exception) {
      // the file may be corrupt: start over with a fresh one
      try {
        // The delete result is ignored; the second open is the real test, and if it fails the
        // error is logged before falling back.
        file.delete();
        queueFile = openQueueFile(file, options.getMaxBreadcrumbs());
      } catch (IOException retryException) {
        options.getLogger().log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", retryException);
        return new io.sentry.cache.tape.b_2();
      }
    }
    io.flutter.view.q_2 converter = new io.flutter.view.q_2(cache);
    return new io.sentry.cache.tape.c_2(queueFile, converter);
  }

  /**
   * Closes the RandomAccessFile if the queue constructor throws, so a failed open does not leave
   * the file handle open. The exception is rethrown so the caller can delete the file and retry.
   */
  private static io.sentry.cache.tape.g_2 openQueueFile(File file, int maxBreadcrumbs) throws IOException {
    RandomAccessFile randomAccessFile = io.sentry.cache.tape.g_2.S(file);
    try {
      return new io.sentry.cache.tape.g_2(file, randomAccessFile, true, maxBreadcrumbs);
    } catch (Throwable exception) {
      randomAccessFile.close();
      throw exception;
    }
  }

  @Override
  public void onMessage(Object message, Reply callback) {
    // Kinds 4 and 25 run the same decoding and the same InstanceIdApi.process call with one id;
    // they differ only in the payload object. Any unlisted kind goes to handleIsAutoCancelEnabled.
    switch (kind){
      case 4:
        handleClearAnalyzer((InstanceIdApi) payload, message, callback);
        break;
      case 5:
        handleCreateAspectRatioStrategy((HostApiImpl) payload, message, callback);
        break;
      case 12:
        handleCreateResolutionSelector((HostApiImpl) payload, message, callback);
        break;
      case 15:
        handleCreateFallbackStrategy((HostApiImpl) payload, message, callback);
        break;
      case 16:
        handleCreateFocusMeteringAction((HostApiImpl) payload, message, callback);
        break;
      case 18:
        handleIsFocusSuccessful((HostApiImpl) payload, message, callback);
        break;
      case 20:
        handleDisposeAll((MultiApiHandler) payload, message, callback);
        break;
      case 22:
        handleRemoveInstance((HostRef) payload, message, callback);
        break;
      case 25:
        handleCloseImageProxy((InstanceIdApi) payload, message, callback);
        break;
      default:
        handleIsAutoCancelEnabled((LookupApi) payload, message, callback);
    }
  }

  private static void handleClearAnalyzer(InstanceIdApi api, Object message, Reply reply) {
    // Every channel handler below uses one reply shape: on success, a list whose element 0 is the
    // result (null for void calls); on failure, the list c_2.p0 builds from any Throwable. Casts
    // done before the try throw to the caller instead.
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    // Ids may arrive as any Number and are widened to Long; a null id is passed on as null.
    Number identifierArg = (Number) args.get(0);
    try {
      api.process(
              (identifierArg == null) ? null : identifierArg.longValue()
      );
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleCreateAspectRatioStrategy(HostApiImpl api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number idArg = (Number) args.get(0);
    Number ratioArg = (Number) args.get(1);
    Number fallbackRuleArg = (Number) args.get(2);
    try {
      Long id = (idArg == null) ? null : idArg.longValue();
      Long ratio = (ratioArg == null) ? null : ratioArg.longValue();
      Long fallbackRule = (fallbackRuleArg == null) ? null : fallbackRuleArg.longValue();
      CameraHost host = (CameraHost) api.host;
      ((AspectRatioProxy) api.proxy).getClass();
      // Unboxing throws NullPointerException for a null ratio or fallback rule, which gives an
      // error reply. Long values are narrowed to int, so 4294967297 becomes 1.
      AspectRatioStrategy strategy = new AspectRatioStrategy(ratio.intValue(), fallbackRule.intValue());
      // Stored under the caller's id, so later calls can fetch the strategy from the host.
      host.addInstance(id, strategy);
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleCreateResolutionSelector(HostApiImpl api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number resolutionSelectorIdArg = (Number) args.get(0);
    // The options map is passed through unchecked; only createResolutionSelector reads its
    // contents.
    Map optionsArg = (Map) args.get(1);
    try {
      api.createResolutionSelector(
              (resolutionSelectorIdArg == null) ? null : resolutionSelectorIdArg.longValue(),
              optionsArg
      );
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleCreateFallbackStrategy(HostApiImpl api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number identifierArg = (Number) args.get(0);
    // Null maps to 0; otherwise the Integer index is looked up in ordinals table 6, or table 4 for
    // the fallback rule. These casts and lookups run before the try, so a Long or out-of-range
    // index throws to the caller.
    int qualityArg = (args.get(1) == null) ? 0 : EnumOrdinals.ordinals(6)[((Integer) args.get(1)).intValue()];
    int fallbackRuleArg = (args.get(2) == null) ? 0 : EnumOrdinals.ordinals(4)[((Integer) args.get(2)).intValue()];
    try {
      api.createFallbackStrategy(
              (identifierArg == null) ? null : identifierArg.longValue(),
              qualityArg,
              fallbackRuleArg
      );
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleCreateFocusMeteringAction(HostApiImpl api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number identifierArg = (Number) args.get(0);
    List meteringPointInfosArg = (List) args.get(1);
    // A null disableAutoCancel is passed on as null; no default is applied here.
    Boolean disableAutoCancelArg = (Boolean) args.get(2);
    try {
      api.createFocusMeteringAction(
              (identifierArg == null) ? null : identifierArg.longValue(),
              meteringPointInfosArg,
              disableAutoCancelArg
      );
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleIsFocusSuccessful(HostApiImpl api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number resultIdArg = (Number) args.get(0);
    try {
      Long resultId = (resultIdArg == null) ? null : resultIdArg.longValue();
      FocusResultProxy resultProxy = (FocusResultProxy) api.proxy;
      // If getInstance gives null for this id, isFocusSuccessful throws NullPointerException and
      // the caller gets an error reply.
      FocusMeteringResult result = (FocusMeteringResult) ((CameraHost) api.host).getInstance(resultId);
      // Throws if the proxy is null; the proxy is otherwise unused.
      resultProxy.getClass();
      wrapped.add(0, Boolean.valueOf(result.isFocusSuccessful()));
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleDisposeAll(MultiApiHandler api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    try {
      // The payload is itself a MultiApiHandler whose own payload must be a HostOwner; the message
      // is ignored.
      CameraHost host = ((HostOwner) api.payload).host;
      // All four host collections are emptied together, dropping every entry they hold in one
      // call.
      host.identifiers.clear();
      host.weakInstances.clear();
      host.strongInstances.clear();
      host.references.clear();
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleRemoveInstance(HostRef api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number index = (Number) args.get(0);
    try {
      Long identifier = (index == null) ? null : index.longValue();
      CameraHost host = (CameraHost) api.host;
      // Unboxing a null id throws NullPointerException here, before checkState runs, and the
      // caller gets an error reply.
      long longValue = identifier;
      host.checkState();
      // Only the strong entry is removed; the identifier, weak and reference entries for the same
      // id are left in place.
      host.strongInstances.remove(Long.valueOf(longValue));
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleCloseImageProxy(InstanceIdApi api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number identifierArg = (Number) args.get(0);
    try {
      api.process(
              (identifierArg == null) ? null : identifierArg.longValue()
      );
      wrapped.add(0, null);
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  private static void handleIsAutoCancelEnabled(LookupApi api, Object message, Reply reply) {
    ArrayList<java.lang.Object> wrapped = new ArrayList<>();
    ArrayList<Object> args = (ArrayList<Object>) message;
    Number identifierArg = (Number) args.get(0);
    try {
      Long identifier = (identifierArg == null) ? null : identifierArg.longValue();
      // The payload must be a LookupApiImpl, or the cast throws inside the try. Whatever lookup
      // returns, including null, becomes element 0 of the reply.
      wrapped.add(0, ((LookupApiImpl) api).lookup(identifier));
    }
    catch (Throwable exception) {
      wrapped = com.bumptech.glide.c_2.p0(exception);
    }
    reply.reply(wrapped);
  }

  @Override
  public void d(io.sentry.s0_2 t2) {
    // Kinds 5 and 7 to 10 pick a named branch; any other kind applies the replay id and the screen
    // name.
    switch (kind){
      case 5:
        applyViewName((String) payload, t2);
        break;
      case 7:
        captureSessionStart((io.sentry.android.core.k0) payload, t2);
        break;
      case 8:
        markSessionStarted((AtomicBoolean) payload, t2);
        break;
      case 9:
        clearIfCurrent((io.sentry.android.core.internal.gestures.e_2) payload, t2);
        break;
      case 10:
        applyReplayId((io.sentry.android.replay.capture.i_2) payload, t2);
        break;
      default:
        applyReplayIdAndScreen((io.sentry.android.replay.capture.p_2) payload, t2);
    }
  }

  private static void applyViewName(String viewName, io.sentry.s0_2 scope) {
    io.sentry.n2_2 sentryScope = (io.sentry.n2_2) scope;
    // Field e takes the view name; applyReplayIdAndScreen later reads this same field as the
    // screen.
    sentryScope.e = viewName;
    io.sentry.protocol.c_2 contexts = sentryScope.q;
    io.sentry.protocol.a_2 app = contexts.a();
    // Creates and registers an app context when none exists, so the view list below has somewhere
    // to go.
    if (app == null) {
      app = new io.sentry.protocol.a_2();
      contexts.c(app);
    }
    // A null name clears the list; otherwise the name becomes a one-element list.
    if (viewName == null) {
      app.i = null;
    } else {
      ArrayList viewNames = new ArrayList(1);
      viewNames.add(viewName);
      app.i = viewNames;
    }
    // Observers get the whole contexts object after the update, so they see the new list.
    for (io.sentry.t0_2 observer : sentryScope.l.getScopeObservers()) {
      observer.l(contexts);
    }
  }

  private static void captureSessionStart(io.sentry.android.core.k0 tracker, io.sentry.s0_2 scope) {
    // Records the start time only while the stored value is 0. The first scope with a started
    // session sets it, and later calls leave it unchanged.
    if (tracker.a.get() == 0L) {
      v4_2 session = ((io.sentry.n2_2) scope).m;
      if (session != null && session.c() != null) {
        tracker.a.set(session.c().getTime());
      }
    }
  }

  private static void markSessionStarted(AtomicBoolean started, io.sentry.s0_2 scope) {
    int i = io.sentry.android.core.r0_2.b;
    v4_2 session = ((io.sentry.n2_2) scope).m;
    // Only ever sets the flag to true; nothing here resets it.
    if (session != null && session.c() != null) {
      started.set(true);
    }
  }

  private static void clearIfCurrent(io.sentry.android.core.internal.gestures.e_2 listener, io.sentry.s0_2 scope) {
    listener.getClass();
    io.sentry.n2_2 sentryScope = (io.sentry.n2_2) scope;
    // The comparison and the clear both run under the scope's lock o, so code holding that lock
    // cannot change b between them.
    synchronized (sentryScope.o) {
      // Reference comparison: b is cleared only when it is still the listener's own e.
      if (sentryScope.b == listener.e) {
        sentryScope.b();
      }
    }
  }

  private static void applyReplayId(io.sentry.android.replay.capture.f_2 capture, io.sentry.s0_2 scope) {
    int x = io.sentry.android.replay.capture.i_2.x;
    Intrinsics.checkNotNullParameter(capture, "this$0");
    Intrinsics.checkNotNullParameter(scope, "it");
    // Copies the capture's replay id onto the scope through c.
    io.sentry.protocol.t_2 replayId = capture.i();
    ((io.sentry.n2_2) scope).c(replayId);
  }

  private static void applyReplayIdAndScreen(io.sentry.android.replay.capture.f_2 capture, io.sentry.s0_2 scope) {
    int v = io.sentry.android.replay.capture.p_2.v;
    Intrinsics.checkNotNullParameter(capture, "this$0");
    Intrinsics.checkNotNullParameter(scope, "it");
    io.sentry.protocol.t_2 replayId = capture.i();
    io.sentry.n2_2 sentryScope = (io.sentry.n2_2) scope;
    sentryScope.c(replayId);
    String screen = sentryScope.e;
    // Keeps the text after the last '.', so "ui.home.MainActivity" gives "MainActivity". A name
    // without '.' stays whole because the fallback is the screen itself, and a null screen stays
    // null.
    String screenName = screen != null ? StringsKt.substringAfterLast(screen, '.', screen) : null;
    KProperty property = io.sentry.android.replay.capture.f_2.r[2];
    // Stores the short name through m.c, passing the property at index 2 of f_2.r.
    capture.m.c(property, screenName);
  }

  // Only checks that the captured object is present and of the expected type.
  @Override
  public void reply(Object reply) {
    // Every kind requires the payload to be the reply callback; a mismatch throws
    // ClassCastException.
    switch (kind){
      case 9:
        ((androidx.camera.core.n_2) payload).getClass();
        return;
      case 11:
        ((androidx.camera.core.n_2) payload).getClass();
        return;
      case 23:
        ((androidx.camera.core.n_2) payload).getClass();
        return;
      default:
        ((androidx.camera.core.n_2) payload).getClass();
    }
  }

}
