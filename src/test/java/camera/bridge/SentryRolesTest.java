/*
 * Exercises MultiApiHandler, which takes an integer selector and a target when it is built and
 * then acts differently per selector through accept, a, b, d and reply. Each test builds handlers
 * with chosen selectors and checks one observable effect: lines captured by a recording logger,
 * files removed from a temporary cache folder, objects returned, or fields set on a scope. The
 * logger keeps every message in arrival order, so the position of a line in the list is part of
 * what is asserted.
 */
package camera.bridge;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.TextView;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.*;
import io.sentry.android.core.k0;
import io.sentry.android.core.internal.gestures.e_2;
import io.sentry.android.replay.capture.*;
import io.sentry.cache.g_2;
import io.sentry.cache.tape.b_2;
import io.sentry.protocol.t_2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SentryRolesTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();
  /**
   * Each message is stored as the level name, a space and the text, with arguments and throwables
   * dropped, so tests can compare exact strings.
   */
  private final List<String> logged = new ArrayList<>();
  private final ILogger logger = new ILogger() {
    public void log(SentryLevel l, String m, Object... a) { logged.add(l + " " + m); }
    public void log(SentryLevel l, String m, Throwable t) { log(l, m); }
    public void log(SentryLevel l, Throwable t, String m, Object... a) { log(l, m); }
    // Every level counts as enabled, so this logger filters nothing out.
    public boolean isEnabled(SentryLevel l) { return true; }
  };

  /**
   * Turns on debug output and routes it to the recording logger. A null cacheDir leaves the
   * options without a cache directory, which some tests use to reach the branches where no path
   * exists.
   */
  private <T extends SentryOptions> T options(T options, String cacheDir) {
    options.setDebug(true);
    options.setLogger(logger);
    options.setCacheDirPath(cacheDir);
    return options;
  }

  @Test
  public void acceptWarnsOnTimeoutAndEnqueues() {
    new MultiApiHandler(3, new v_2(logger)).accept((io.sentry.hints.f_2) () -> true);
    assertTrue(logged.isEmpty());
    // A hint that answers false produces exactly one warning about the timeout, while one that
    // answers true logs nothing.
    new MultiApiHandler(3, new v_2(logger)).accept((io.sentry.hints.f_2) () -> false);
    assertEquals(Arrays.asList("WARNING Timed out waiting for envelope submission."), logged);

    List<Object> queue = new ArrayList<>();
    // Selector 0 with this target puts the supplied string into the given queue and logs a debug
    // line.
    new MultiApiHandler(0, new io.sentry.transport.d_2(options(new SentryOptions(), null)))
        .accept(new o_2("envelope", queue));
    assertEquals(Arrays.asList("envelope"), queue);
    // Index 1 because the timeout warning from the handler above is still first in the list.
    assertEquals("DEBUG Envelope enqueued", logged.get(1));
  }

  @Test
  public void viewMatchesAListedClass() {
    View view = new TextView(RuntimeEnvironment.getApplication());
    // The check passes when the view is an instance of any listed class: a TextView is a View, and
    // String alone does not match.
    assertTrue(new MultiApiHandler(0, new Class[] {String.class, View.class}).a(view));
    assertFalse(new MultiApiHandler(0, new Class[] {String.class}).a(view));
  }

  @Test
  public void startupCrashMarkerIsDeletedAndReported() throws Exception {
    SentryAndroidOptions options = options(new SentryAndroidOptions(), folder.getRoot().getPath());
    File marker = new File(options.getOutboxPath(), "startup_crash");
    marker.getParentFile().mkdirs();
    marker.createNewFile();
    // Selector 6: the first call finds the marker in the outbox, deletes it and returns true; the
    // second call finds nothing and returns false.
    assertEquals(true, new MultiApiHandler(6, options).b());
    assertFalse(marker.exists());
    assertEquals(false, new MultiApiHandler(6, options).b());
    // Without a cache directory the outbox path is null, so the result is false and a debug line
    // explaining this is logged first.
    assertEquals(false, new MultiApiHandler(6, options(new SentryAndroidOptions(), null)).b());
    assertTrue(logged.get(0).startsWith("DEBUG Outbox path is null"));

    // Selector 12 hands back the serializer of the options it was built from.
    assertSame(options.getSerializer(), new MultiApiHandler(12, new io.sentry.cache.c_2(options)).b());
  }

  @Test
  public void breadcrumbsQueueRetriesACorruptFileAndFallsBack() throws Exception {
    // With no cache directory the handler returns a b_2 instance rather than the file-backed c_2.
    assertTrue(new MultiApiHandler(0, new g_2(options(new SentryOptions(), null))).b() instanceof b_2);

    SentryOptions options = options(new SentryOptions(), folder.getRoot().getPath());
    File file = new File(io.sentry.cache.a_2.b(options, ".scope-cache"), "breadcrumbs.json");
    // Corrupt content makes the first open fail. The test expects the file to be rebuilt, after
    // which it is 4096 bytes long and its element cap equals the breadcrumb limit from the
    // options.
    Files.write(file.toPath(), "corrupt".getBytes());
    io.sentry.cache.tape.c_2 queue = (io.sentry.cache.tape.c_2) new MultiApiHandler(0, new g_2(options)).b();
    assertEquals(options.getMaxBreadcrumbs(), queue.queueFile.maxElements);
    // Closing the random-access file releases it before its length on disk is read.
    queue.queueFile.raf.close();
    assertEquals(4096, file.length());

    file.delete();
    // Replacing the file with a non-empty directory makes every open fail, so the handler logs an
    // error and returns the b_2 instance.
    file.mkdirs();
    new File(file, "keep").createNewFile();
    assertTrue(new MultiApiHandler(0, new g_2(options)).b() instanceof b_2);
    assertEquals("ERROR Failed to create breadcrumbs queue", logged.get(logged.size() - 1));
  }

  @Test
  public void scopeCallbacks() {
    n2_2 scope = new n2_2();
    List<Object> seen = new ArrayList<>();
    // Every notification from the scope's l observer list is recorded, so the final check counts
    // how many times q was published.
    scope.l.observers.add(seen::add);
    // Selector 5 sets scope.e to the screen name and records it in q's a().i list, and a null name
    // clears that list. Each of the two calls notifies the observers once with q.
    new MultiApiHandler(5, "MainActivity").d(scope);
    assertEquals("MainActivity", scope.e);
    assertEquals(Arrays.asList("MainActivity"), scope.q.a().i);
    new MultiApiHandler(5, null).d(scope);
    assertNull(scope.q.a().i);
    assertEquals(Arrays.asList(scope.q, scope.q), seen);

    k0 tracker = new k0();
    AtomicBoolean started = new AtomicBoolean();
    // Selector 8 sets the flag only once scope.m is present; while m is null nothing starts.
    new MultiApiHandler(8, started).d(scope);
    assertFalse(started.get());
    scope.m = new v4_2(new Date(1000));
    // Selector 7 copies the date of m into the tracker. The later run with a 2000 ms date still
    // leaves 1000, so only the first value is kept.
    new MultiApiHandler(7, tracker).d(scope);
    new MultiApiHandler(8, started).d(scope);
    scope.m = new v4_2(new Date(2000));
    new MultiApiHandler(7, tracker).d(scope);
    assertEquals(1000L, tracker.a.get());
    assertTrue(started.get());

    e_2 listener = new e_2();
    listener.e = "other";
    scope.b = "current";
    // Selector 9 clears scope.b only when it equals the listener's e field; a different value
    // leaves it untouched.
    new MultiApiHandler(9, listener).d(scope);
    assertEquals("current", scope.b);
    listener.e = scope.b;
    new MultiApiHandler(9, listener).d(scope);
    assertNull(scope.b);

    i_2 replay = new i_2(new t_2());
    // Selectors 10 and 11 both write the capture's replay id into the scope. Selector 11 also
    // stores the short screen name under screenAtStart: here io.example.MainActivity becomes
    // MainActivity.
    new MultiApiHandler(10, replay).d(scope);
    assertSame(replay.i(), scope.replayId);
    p_2 capture = new p_2(new t_2());
    scope.e = "io.example.MainActivity";
    new MultiApiHandler(11, capture).d(scope);
    assertSame(capture.i(), scope.replayId);
    assertEquals("MainActivity", capture.m.values.get("screenAtStart"));
  }

  @Test
  public void replyChecksTheCallbackType() {
    // For each of these selectors, reply accepts an n_2 built with the same number and rejects a
    // String with a class cast error.
    for (int kind : new int[] {9, 11, 23, 0}) {
      new MultiApiHandler(kind, new androidx.camera.core.n_2(kind)).reply(null);
      assertThrows(ClassCastException.class, () -> new MultiApiHandler(kind, "other").reply(null));
    }
  }
}
