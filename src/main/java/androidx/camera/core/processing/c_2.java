/*
 * Packages one deferred action as a Runnable: the constructor stores a selector and up to three
 * untyped operands, and run() switches on the selector, casts the operands to the types that case
 * expects and performs that step. A caller can then post work to an executor or handler without
 * writing a class for each action. The steps cover surface processing, video session setup and
 * encoder shutdown, audio callback registration, observer registration, font loading, fragment
 * transitions, media playback events, a camera provider reply, a replay screen capture and trace
 * caching. An instance holds nothing beyond its final fields. If the selector does not match the
 * operand types, run() throws ClassCastException.
 */
package androidx.camera.core.processing;

import android.graphics.Rect;
import android.media.MediaCodec;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Logger;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessor;
import androidx.camera.video.internal.compat.quirk.StopCodecAfterSurfaceRemovalCrashMediaServerQuirk;
import androidx.fragment.app.c1_2;
import androidx.fragment.app.j1_2;
import androidx.fragment.app.n_2;
import androidx.fragment.app.p1_2;

import d0.b0_2;
import d0.c0_2;
import d0.d0_2;
import d0.p_2;
import d0.z_2;

import d2.r_2;
import d2.u0_2;

import e.s_2;

import f7.g_2;

import io.sentry.flutter.SentryFlutterReplayRecorder;
import io.sentry.n2_2;
import io.sentry.r3_2;
import io.sentry.s0_2;
import io.sentry.SentryLevel;
import io.sentry.SpanContext;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

import camera.bridge.CameraHost;
import camera.bridge.ProcessCameraProviderHostApiImpl;
import camera.bridge.ReplyResult;

import k2.g0_2;
import kotlin.jvm.internal.Intrinsics;
import k2.v0_2;

import l2.v_2;

import oc.a0_2;

import p2.m_2;

import t1.h_2;
import t1.w_2;

import w.b1_2;
import w.d1_2;
import w.f0_2;
import w.f1_2;
import w.g1_2;
import w.h0_2;
import w.h1_2;
import w.n0_2;
import w.p0_2;
import w.x_2;

import w2.l0_2;
import w2.m0_2;

import wa.y_2;

import z8.e1_2;
import z8.k0;

/**
 * Immutable holder of a selector and three operands. Whether an operand serves as target, callback
 * or payload depends on which case reads it.
 */
public final class c_2 implements Runnable {
    // Selects which deferred action run() performs on b, c and d.
    public final int a;
    /**
     * Operands of the action. Only the case in run() that reads them fixes their types, and a case
     * may leave some of them unused; case 21 reads only c.
     */
    public final Object b;
    public final Object c;
    public final Object d;

    @Override
    public final void run() {
        // Any selector not matched by an explicit case, including a negative one, reaches the
        // default branch, which forwards to SentryFlutterReplayRecorder.x.
        switch (this.a) {
            case 0:
                DefaultSurfaceProcessor.k((DefaultSurfaceProcessor) this.b, (Runnable) this.c, (Runnable) this.d);
                return;
            case 1:
                InternalImageProcessor.a((InternalImageProcessor) this.b, (ImageProcessor.Request) this.c, (j0.i_2) this.d);
                return;
            case 2:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.b, (SurfaceEdge) this.c, (Map.Entry) this.d);
                return;
            case 3:
                DualSurfaceProcessor.d((DualSurfaceProcessor) this.b, (Runnable) this.c, (Runnable) this.d);
                return;
            case 4:
                p0_2 recorder = (p0_2) this.b;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.c;
                final Timebase timebase = (Timebase) this.d;
                SurfaceRequest oldSurfaceRequest = recorder.x;
                // A previous request that was never serviced is told that no surface will come, so
                // whoever waits on it is released. Only then are the new request and timebase
                // stored and passed to g with true.
                if (oldSurfaceRequest != null && !oldSurfaceRequest.isServiced()) {
                    recorder.x.willNotProvideSurface();
                }
                recorder.x = surfaceRequest;
                recorder.y = timebase;
                recorder.g(surfaceRequest, timebase, true);
                return;
            case 5:
                n0_2 requestListener = (n0_2) this.b;
                SurfaceRequest pendingRequest = (SurfaceRequest) this.c;
                Timebase pendingTimebase = (Timebase) this.d;
                // The request is acted on only while it is still unserviced; a serviced request
                // goes straight to the warning below.
                boolean serviced = pendingRequest.isServiced();
                Object listenerRecorder = requestListener.g;
                if (!serviced) {
                    p0_2 activeRecorder = (p0_2) listenerRecorder;
                    h1_2 currentSession = activeRecorder.a0;
                    // Only the states at ordinals 1 and 3 can hold on to the pending request.
                    boolean usesPendingRequest;
                    switch (h0_2.c(currentSession.i)) {
                        case 0:
                        case 2:
                        case 4:
                            usesPendingRequest = false;
                            break;
                        case 1:
                        case 3:
                            // Identity comparison: a session holding an equal but different
                            // request object counts as not using this one.
                            usesPendingRequest = currentSession.f == pendingRequest;
                            break;
                        default:
                            throw new IllegalStateException("State " + h0_2.f(currentSession.i) + " is not handled");
                    }
                    // A new session is built when the current one does not hold this request, or
                    // when n() on the recorder returns true. Otherwise the request is ignored and
                    // the warning below is logged.
                    if (!usesPendingRequest || activeRecorder.n()) {
                        x_2 encoderFactory = activeRecorder.e;
                        Executor sequentialExecutor = activeRecorder.c;
                        Executor recorderExecutor = activeRecorder.d;
                        h1_2 newSession = new h1_2(encoderFactory, recorderExecutor, sequentialExecutor);
                        w.f_2 videoSpec = (w.f_2) p0_2.k(activeRecorder.C);
                        y.f_2 encoderProfiles = activeRecorder.t;
                        d9.c_2 configureFuture;
                        // A freshly built session is expected at state value 0. In any other state
                        // configureFuture becomes a failed future instead of setting up the
                        // encoder.
                        if (h0_2.c(newSession.i) != 0) {
                            String message = "configure() shouldn't be called in ".concat(h0_2.f(newSession.i));
                            configureFuture = Futures.immediateFailedFuture(new IllegalStateException(message));
                        } else {
                            // Sets the session's state to value 2 and binds it to the pending
                            // request before the encoder futures are created from it.
                            newSession.i = 2;
                            newSession.f = pendingRequest;
                            Logger.d("VideoEncoderSession", "Create VideoEncoderSession: " + newSession);
                            newSession.j = a0_2.Q(new f1_2(newSession, 0));
                            newSession.l = a0_2.Q(new f1_2(newSession, 1));
                            // The encoder future gets a callback on the session's executor b. The
                            // recorder only sees a non-cancellation-propagating view of it, so
                            // cancelling configureFuture leaves the encoder setup running.
                            j0.l_2 encoderFuture = a0_2.Q(new g1_2(newSession, pendingRequest, pendingTimebase, encoderProfiles, videoSpec));
                            Futures.addCallback(encoderFuture, new f0_2(1, newSession), newSession.b);
                            configureFuture = Futures.nonCancellationPropagating(encoderFuture);
                        }
                        // The recorder switches to the new session at once, before setup
                        // completes. The callback on the recorder executor later reports the
                        // outcome, with the session, to the listener.
                        activeRecorder.a0 = newSession;
                        Futures.addCallback(configureFuture, new v.i_2(requestListener, 3, newSession), recorderExecutor);
                        return;
                    }
                }
                // Reached when the request was already serviced, or when the current session holds
                // this request and n() is false.
                Logger.w("Recorder",
                        "Ignore the SurfaceRequest " + pendingRequest + " isServiced: " + pendingRequest.isServiced()
                        + " VideoEncoderSession: " + ((p0_2) listenerRecorder).a0
                        + " has been configured with a persistent in-progress recording.");
                return;
            case 6:
                AtomicBoolean isFuture = (AtomicBoolean) this.b;
                SessionConfig.Builder builder = (SessionConfig.Builder) this.c;
                CameraCaptureCallback cameraCaptureCallback = (CameraCaptureCallback) this.d;
                b1_2 defaults = d1_2.o;
                // Precondition: this runs on the main thread. The shared flag is set before the
                // capture callback is removed from the builder, so observers of the flag see the
                // cancellation first.
                a0_2.q("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                isFuture.set(true);
                builder.removeCameraCaptureCallback(cameraCaptureCallback);
                return;
            case 7:
                z.d_2 audioSource = (z.d_2) this.b;
                Executor callbackExecutor = (Executor) this.c;
                r3_2 audioCallback = (r3_2) this.d;
                // Registration is accepted only while the source's state ordinal is 0. Ordinals 1
                // and 2 throw AssertionError, and any other state returns without storing the
                // callback.
                int sourceState = h0_2.c(audioSource.g);
                if (sourceState != 0) {
                    if (sourceState == 1 || sourceState == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    audioSource.j = callbackExecutor;
                    audioSource.k = audioCallback;
                }
                return;
            case 8:
                z.o_2 audioStream = (z.o_2) this.b;
                // Hands the callback and its executor to the stream's g component.
                audioStream.g.a((h.a_2) this.c, (Executor) this.d);
                return;
            case 9:
                d0_2 encoder = (d0_2) this.b;
                List list = (List) this.d;
                Runnable runnable = (Runnable) this.c;
                // Skipped entirely in state 8. A c0_2 input with A false and the quirk absent
                // causes the codec to be flushed, keeping it in its executing state, and z to be
                // set; every other combination calls MediaCodec.stop().
                if (encoder.D != 8) {
                    if (!list.isEmpty()) {
                        Logger.d(encoder.a, "encoded data and input buffers are returned");
                    }
                    if ((encoder.f instanceof c0_2) && !encoder.A
                            && b0.a_2.a(StopCodecAfterSurfaceRemovalCrashMediaServerQuirk.class) == null) {
                        MediaCodec mediaCodec = encoder.e;
                        mediaCodec.flush();
                        encoder.z = true;
                    } else {
                        encoder.e.stop();
                    }
                }
                // The optional runnable runs after the codec is flushed or stopped and before the
                // state-specific follow-up.
                if (runnable != null) {
                    runnable.run();
                }
                // D is read after the runnable, so a state change it made is honoured. State 7
                // leads only to f(). Any other state resets through h() unless z marks a flush,
                // and then sets state 1. For example, a starting state of 6 then runs k() and then
                // e(), while 5 runs only k().
                int i = encoder.D;
                if (i != 7) {
                    if (!encoder.z) {
                        encoder.h();
                    }
                    encoder.i(1);
                    if (i == 5 || i == 6) {
                        encoder.k();
                        if (i == 6) {
                            encoder.e();
                            return;
                        }
                        return;
                    }
                    return;
                }
                encoder.f();
                return;
            case 10:
                z_2 observable = (z_2) this.b;
                Observable.Observer observer = (Observable.Observer) this.c;
                Executor executor = (Executor) this.d;
                // Stores the observer with its executor in a, then posts the current state b at
                // once, so the new observer gets a value without waiting for the next change.
                observable.a.put(observer, executor);
                y.c_2 currentState = observable.b;
                executor.execute(new s_2(observer, 20, currentState));
                return;
            case 11:
                b0_2 encoderInput = (b0_2) this.b;
                Executor executor2 = (Executor) this.c;
                p_2 listener = (p_2) this.d;
                d0_2 ownerEncoder = encoderInput.k;
                // The listener is notified on the supplied executor unless the owning encoder is
                // in state 8. A null listener throws NullPointerException out of run(). A rejected
                // submission is only logged.
                if (ownerEncoder.D != 8) {
                    try {
                        Objects.requireNonNull(listener);
                        executor2.execute(new d0.a0_2(listener, 1));
                        return;
                    } catch (RejectedExecutionException e) {
                        Logger.e(ownerEncoder.a, "Unable to post to the supplied executor.", e);
                        return;
                    }
                }
                return;
            case 12:
                g_2 emojiLoader = (g_2) this.b;
                qd.b_2 loaderCallback = (qd.b_2) this.c;
                ThreadPoolExecutor loadExecutor = (ThreadPoolExecutor) this.d;
                try {
                    // A null font configuration is turned into an exception, so the catch below
                    // handles it like any other failure.
                    h_2 fontConfig = v0.e_2.c(emojiLoader.b);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    w_2 metadataLoader = (w_2) fontConfig.a;
                    // The executor is stored under the loader's lock d. Loading then starts with a
                    // callback that wraps the same executor.
                    synchronized (metadataLoader.d) {
                        metadataLoader.f = loadExecutor;
                    }
                    fontConfig.a.b(new t1.o_2(loaderCallback, loadExecutor));
                } catch (Throwable th) {
                    // On any failure, including a missing provider, the callback receives the
                    // throwable and the pool is shut down.
                    loaderCallback.n(th);
                    loadExecutor.shutdown();
                }
                return;
            case 13:
                ViewGroup container = (ViewGroup) this.b;
                View view = (View) this.c;
                androidx.fragment.app.f_2 animationInfo = (androidx.fragment.app.f_2) this.d;
                Intrinsics.checkNotNullParameter(container, "$container");
                Intrinsics.checkNotNullParameter(animationInfo, "this$0");
                // Ends the container's pending transition for the view, then reports completion of
                // this animation info to the operation held in c.a.
                container.endViewTransition(view);
                ((p1_2) animationInfo.c.a).c(animationInfo);
                return;
            case 14:
                p1_2 operation = (p1_2) this.b;
                p1_2 previousOperation = (p1_2) this.c;
                n_2 fragmentTransition = (n_2) this.d;
                Intrinsics.checkNotNullParameter(fragmentTransition, "this$0");
                androidx.fragment.app.z_2 inFragment = operation.c;
                androidx.fragment.app.z_2 outFragment = previousOperation.c;
                g0.f_2 sharedElements = fragmentTransition.n;
                androidx.fragment.app.h1_2 transitionHelper = c1_2.a;
                Intrinsics.checkNotNullParameter(inFragment, "inFragment");
                Intrinsics.checkNotNullParameter(outFragment, "outFragment");
                Intrinsics.checkNotNullParameter(sharedElements, "sharedElements");
                return;
            case 15:
                j1_2 impl = (j1_2) this.b;
                View nonExistentView = (View) this.c;
                Rect rect = (Rect) this.d;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                // Only impl and the rectangle are null-checked here; the view is passed to j1_2.j
                // unchecked.
                j1_2.j(nonExistentView, rect);
                return;
            case 16:
                v0_2 mediaSourceListener = (v0_2) this.b;
                z8.h0_2 originalSources = (z8.h0_2) this.c;
                w2.h0_2 newSource = (w2.h0_2) this.d;
                mediaSourceListener.getClass();
                e1_2 sourceList = originalSources.x0();
                u0_2 player = ((l2.w_2) mediaSourceListener.c).g;
                player.getClass();
                v_2 queueTracker = ((l2.w_2) mediaSourceListener.c).d;
                queueTracker.getClass();
                // The tracker's list b is always rebuilt from the new sources. With an empty list,
                // e and f keep their earlier values.
                queueTracker.b = k0.l(sourceList);
                if (!sourceList.isEmpty()) {
                    queueTracker.e = (w2.h0_2) sourceList.get(0);
                    newSource.getClass();
                    queueTracker.f = newSource;
                }
                // d is computed only while it is still null, so later calls keep the first value.
                // The final d(...) call updates the tracker from the player's o() on every run.
                if (queueTracker.d == null) {
                    queueTracker.d = v_2.b(player, queueTracker.b, queueTracker.e, queueTracker.a);
                }
                queueTracker.d(((g0_2) player).o());
                return;
            case 17:
                r3_2 eventHolder = (r3_2) this.b;
                Pair pair = (Pair) this.c;
                Exception exc = (Exception) this.d;
                l2.a_2 analyticsCollector = ((k2.f1_2) eventHolder.c).h;
                // The pair carries an int first and a period id second. Both go with the exception
                // to B on the analytics collector.
                int intValue = ((Integer) pair.first).intValue();
                w2.h0_2 mediaPeriodId = (w2.h0_2) pair.second;
                ((l2.w_2) analyticsCollector).B(intValue, mediaPeriodId, exc);
                return;
            case 18:
                r3_2 audioHolder = (r3_2) this.b;
                r_2 audioFormat = (r_2) this.c;
                k2.h_2 audioDecoderReuse = (k2.h_2) this.d;
                k2.c0_2 audioComponentListener = (k2.c0_2) audioHolder.c;
                int audioSdkInt = g2.w_2.a;
                g0_2 audioPlayer = audioComponentListener.a;
                l2.w_2 audioAnalytics = (l2.w_2) audioPlayer.q;
                l2.b_2 audioEventTime = audioAnalytics.V();
                // Records the event under code 1009 with the time from V(), using variant 1 of
                // l2.r_2. The video path below uses 1017 and variant 0.
                audioAnalytics.W(audioEventTime, 1009, new l2.r_2(audioEventTime, audioFormat, audioDecoderReuse, 1));
                return;
            case 19:
                m_2 drmEventInfo = (m_2) this.b;
                p2.n_2 drmListener = (p2.n_2) this.c;
                // Unpacks the two fields of the event info and passes them, with the exception, to
                // the listener's B.
                drmListener.B(drmEventInfo.a, drmEventInfo.b, (Exception) this.d);
                return;
            case 20:
                l0_2 loadEventInfo = (l0_2) this.b;
                m0_2 loadListener = (m0_2) this.c;
                // Same forwarding pattern as above: the two info fields plus the load data go to
                // C.
                loadListener.C(loadEventInfo.a, loadEventInfo.b, (w2.d0_2) this.d);
                return;
            case 21:
                c3.a0_2 pendingTask = (c3.a0_2) this.c;
                // Only operand c is read; b and d are ignored for this selector.
                pendingTask.i();
                return;
            case 22:
                r3_2 videoHolder = (r3_2) this.b;
                r_2 videoFormat = (r_2) this.c;
                k2.h_2 videoDecoderReuse = (k2.h_2) this.d;
                c3.z_2 videoRendererListener = (c3.z_2) videoHolder.c;
                int videoSdkInt = g2.w_2.a;
                g0_2 videoPlayer = ((k2.c0_2) videoRendererListener).a;
                l2.w_2 videoAnalytics = (l2.w_2) videoPlayer.q;
                l2.b_2 videoEventTime = videoAnalytics.V();
                // Mirror of the audio case, with code 1017 and variant 0 of l2.r_2.
                videoAnalytics.W(videoEventTime, 1017, new l2.r_2(videoEventTime, videoFormat, videoDecoderReuse, 0));
                return;
            case 23:
                y_2 keyHandler = (y_2) this.b;
                t1.y_2 keyData = (t1.y_2) this.c;
                // Passes false, the key data's b and a fields, and the event's timestamp to c.
                keyHandler.c(false, keyData.b, keyData.a, ((KeyEvent) this.d).getEventTime());
                return;
            case 24:
                ProcessCameraProviderHostApiImpl providerHostApi = (ProcessCameraProviderHostApiImpl) this.b;
                Future providerFuture = (d9.c_2) this.c;
                ReplyResult result = (ReplyResult) this.d;
                CameraHost instanceManager = providerHostApi.instanceManager;
                try {
                    // Waits on the provider future. Any failure, including an exception thrown by
                    // get(), is returned through result.b instead of escaping run().
                    v.j_2 cameraProvider = (v.j_2) providerFuture.get();
                    BinaryMessenger messenger = providerHostApi.binaryMessenger;
                    // A provider not yet known to the instance manager is registered, and its new
                    // identifier is sent to the Flutter side in a one-element list. A known
                    // provider skips this step.
                    if (!instanceManager.containsInstance(cameraProvider)) {
                        androidx.camera.core.n_2 replyHandler = new androidx.camera.core.n_2(26);
                        Long identifier = instanceManager.addHostCreatedInstance(cameraProvider);
                        StandardMessageCodec codec = new StandardMessageCodec();
                        BasicMessageChannel channel = new BasicMessageChannel(messenger, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create", codec, null);
                        List singletonList = Collections.singletonList(identifier);
                        channel.send(new ArrayList(singletonList), new jb.g_2(28, replyHandler));
                    }
                    // In both branches the reply is the identifier held for the provider's strong
                    // reference.
                    result.e(instanceManager.getIdentifierForStrongReference(cameraProvider));
                    return;
                } catch (Exception e2) {
                    result.b(e2);
                    return;
                }
            case 25:
                io.sentry.android.replay.v_2 screenshotRecorder = (io.sentry.android.replay.v_2) this.b;
                Window window = (Window) this.c;
                View decorView = (View) this.d;
                Intrinsics.checkNotNullParameter(screenshotRecorder, "this$0");
                try {
                    // Clears flag l, then requests a pixel copy of the window into i, with a
                    // callback that runs on c.b and receives the decor view. If the request
                    // throws, a warning is logged and flag n is cleared.
                    screenshotRecorder.l.set(false);
                    PixelCopy.request(window, screenshotRecorder.i,
                            new io.sentry.android.core.internal.util.g_2(screenshotRecorder, 1, decorView),
                            screenshotRecorder.c.b);
                    return;
                } catch (Throwable th) {
                    screenshotRecorder.b.getLogger().log(SentryLevel.WARNING, "Failed to capture replay recording", th);
                    screenshotRecorder.n.set(false);
                    return;
                }
            case 26:
                io.sentry.cache.g_2 cache = (io.sentry.cache.g_2) this.b;
                SpanContext traceContext = (SpanContext) this.c;
                s0_2 txn = (s0_2) this.d;
                Charset charset = io.sentry.cache.g_2.c;
                // Writes the given span context to trace.json. When it is null, the context is
                // taken from the transaction's s instead.
                if (traceContext == null) {
                    cache.getClass();
                    cache.q(((n2_2) txn).s.toSpanContext(), "trace.json");
                } else {
                    cache.q(traceContext, "trace.json");
                }
                return;
            default:
                SentryFlutterReplayRecorder.x((SentryFlutterReplayRecorder) this.b, (String) this.c,
                        (io.sentry.android.replay.x_2) this.d);
                return;
        }
    }

    /**
     * Argument order is target, callback, payload, selector: the selector comes last, unlike in
     * the field order.
     */
    public c_2(Object target, Object callback, Object payload, int i) {
        this.a = i;
        this.b = target;
        this.c = callback;
        this.d = payload;
    }

    /**
     * Fixes the selector to 9. The list goes to d and the runnable to c, matching the casts in
     * that case. An empty list only skips a debug log.
     */
    public c_2(d0_2 encoder, ArrayList arrayList, Runnable runnable) {
        this.a = 9;
        this.b = encoder;
        this.d = arrayList;
        this.c = runnable;
    }
}
