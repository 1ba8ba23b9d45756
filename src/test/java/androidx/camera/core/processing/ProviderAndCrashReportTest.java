package androidx.camera.core.processing;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;

import camera.bridge.CameraHost;
import camera.bridge.u2_2;
import camera.bridge.y1_2;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.sentry.SentryOptions;
import io.sentry.SpanContext;
import io.sentry.android.replay.v_2;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ProviderAndCrashReportTest {
    @Test
    public void cameraProviderIsRegisteredToldToDartAndAnswered() {
        var messenger = new DartMessenger();
        var api = new u2_2(messenger, new CameraHost());
        List<Object> replies = new ArrayList<>();
        var provider = new j0.l_2();
        provider.complete(new v.j_2());
        new c_2(api, provider, new y1_2(replies::add), 24).run();
        new c_2(api, provider, new y1_2(replies::add), 24).run();
        var create = messenger.toDart.get(0);
        assertEquals(List.of(1, "dev.flutter.pigeon.ProcessCameraProviderFlutterApi.create"),
                List.of(messenger.toDart.size(), create.channel));
        assertEquals(List.of(65536L), StandardMessageCodec.INSTANCE.decodeMessage(create.message));
        assertEquals(List.of(List.of(65536L), List.of(65536L)), replies);

        var failed = new j0.l_2();
        failed.completeExceptionally(new IllegalStateException("no camera"));
        new c_2(api, failed, new y1_2(replies::add), 24).run();
        assertTrue(((List<?>) replies.get(2)).get(0).toString().contains("no camera"));
    }

    @Test
    public void replayScreenshotIsRequestedOrTheFailureResetsIt() {
        var recorder = new v_2();
        recorder.b = new SentryOptions();
        recorder.i = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        recorder.l.set(true);
        var activity = Robolectric.buildActivity(Activity.class).setup().get();
        new c_2(recorder, activity.getWindow(), activity.getWindow().getDecorView(), 25).run();
        assertFalse(recorder.l.get());
        ShadowLooper.idleMainLooper();
        assertTrue(recorder.n.get());
        new c_2(recorder, null, null, 25).run();
        assertFalse(recorder.n.get());
    }

    @Test
    public void traceIsWrittenFromTheTraceContextOrTheScopes() throws Exception {
        var options = new SentryOptions();
        options.setCacheDirPath(Files.createTempDirectory("sentry").toString());
        var cache = new io.sentry.cache.g_2(options);
        File trace = new File(options.getCacheDirPath(), ".scope-cache/trace.json");
        var context = new SpanContext("op");
        new c_2(cache, context, null, 26).run();
        assertTrue(Files.readString(trace.toPath()).contains(context.getTraceId().toString()));
        var scope = new io.sentry.n2_2();
        new c_2(cache, null, scope, 26).run();
        assertTrue(Files.readString(trace.toPath()).contains(scope.s.getTraceId().toString()));

        var recorder = new io.sentry.flutter.SentryFlutterReplayRecorder();
        var config = new io.sentry.android.replay.x_2();
        new c_2(recorder, "ReplayRecorder.start", config, -1).run();
        assertEquals(List.of("ReplayRecorder.start", config), List.of(recorder.method, recorder.config));
    }
}
