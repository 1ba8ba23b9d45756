/*
 * Robolectric tests of c_2 with selectors 25, 26 and -1. Selector 25 takes a replay screenshot
 * from an activity window, and selector 26 writes the trace file of a scope cache. Selector -1
 * forwards a method name and a config to the Flutter replay recorder.
 */
package androidx.camera.core.processing;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;

import io.sentry.SentryOptions;
import io.sentry.SpanContext;
import io.sentry.android.replay.v_2;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ReplayAndTraceTest {
    @Test
    public void replayScreenshotIsRequestedOrTheFailureResetsIt() {
        var recorder = new v_2();
        recorder.b = new SentryOptions();
        recorder.i = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        recorder.l.set(true);
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        // With a real window, selector 25 is expected to clear flag l at once. Flag n turns true
        // only after the main looper runs the posted work.
        new c_2(recorder, activity.getWindow(), activity.getWindow().getDecorView(), 25).run();
        assertFalse(recorder.l.get());
        ShadowLooper.idleMainLooper();
        assertTrue(recorder.n.get());
        // A null window and view are expected to reset n to false.
        new c_2(recorder, null, null, 25).run();
        assertFalse(recorder.n.get());
    }

    @Test
    public void traceIsWrittenFromTheTraceContextOrTheScopes() throws Exception {
        var options = new SentryOptions();
        options.setCacheDirPath(Files.createTempDirectory("sentry").toString());
        var cache = new io.sentry.cache.g_2(options);
        // The cache is expected to write trace.json under .scope-cache inside the options' cache
        // directory.
        File trace = new File(options.getCacheDirPath(), ".scope-cache/trace.json");
        var context = new SpanContext("op");
        new c_2(cache, context, null, 26).run();
        assertTrue(Files.readString(trace.toPath()).contains(context.getTraceId().toString()));
        var scope = new io.sentry.n2_2();
        // With no span context, the trace id is expected to come from the scope's span context.
        new c_2(cache, null, scope, 26).run();
        assertTrue(Files.readString(trace.toPath()).contains(scope.s.getTraceId().toString()));

        var recorder = new io.sentry.flutter.SentryFlutterReplayRecorder();
        var config = new io.sentry.android.replay.x_2();
        // Selector -1 is expected to pass the method name and the config through unchanged to the
        // recorder.
        new c_2(recorder, "ReplayRecorder.start", config, -1).run();
        assertEquals(List.of("ReplayRecorder.start", config), List.of(recorder.method, recorder.config));
    }
}
