package example;

import android.app.Activity;

import androidx.camera.core.ImageAnalysis;

import camera.bridge.CameraPlugin;
import cydatia.AzureApiToken;
import cydatia.CydaTiaPlugin;
import cydatia.Dart;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;
import io.flutter.plugin.common.StandardMessageCodec;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ToggleMessage;
import unnamed.WakelockPlusPigeonSetup;
import unnamed.WakelockPlusPlugin;

/** Does the Flutter engine's part: attaches the plugins, sends what Dart would, prints the answers. */
@RunWith(RobolectricTestRunner.class)
public class PluginsExample {
    @Test
    public void speech() throws InterruptedException {
        Dart dart = new Dart();
        FlutterPlugin.FlutterPluginBinding binding =
                new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), dart.messenger);
        CydaTiaPlugin plugin = new CydaTiaPlugin();
        plugin.onAttachedToEngine(binding);
        byte[] phrase = "bonjour tout le monde".getBytes(StandardCharsets.UTF_8);
        int[] reads = {0};
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                Arrays.fill(data, offset, offset + size, (byte) 0);
                if (reads[0]++ == 0) System.arraycopy(phrase, 0, data, offset, phrase.length);
                return size;
            }
        });
        System.out.println("setToken -> " + dart.call("setToken", new AzureApiToken("example-token", "westeurope", 0)));
        System.out.println("startRecognition(fr) -> " + dart.call("startRecognition", "fr"));
        for (int i = 0; i < 50 && dart.received("speechEventUpdate").size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        System.out.println("stopRecognition -> " + dart.call("stopRecognition", null));
        ShadowLooper.idleMainLooper();
        plugin.onDetachedFromEngine(binding);
        ShadowLooper.idleMainLooper();
        for (Object event : dart.received("speechEventUpdate")) System.out.println("speechEventUpdate: " + event);
        System.out.println("audioDataUpdate: " + dart.received("audioDataUpdate").size() + " chunks of "
                + ((byte[]) dart.received("audioDataUpdate").get(0)).length + " bytes");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void wakelock() {
        DartMessenger messenger = new DartMessenger();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WakelockPlusPlugin plugin = new WakelockPlusPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger));
        plugin.onAttachedToActivity(() -> activity);
        MessageCodec<Object> codec = (MessageCodec<Object>) WakelockPlusPigeonSetup.channelProvider.getValue();
        String api = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
        for (Object enable : new Object[] {true, null, false, null}) {
            String method = enable == null ? "isEnabled" : "toggle";
            new BasicMessageChannel<>(messenger, api + method, codec).send(
                    enable == null ? null : List.of(new ToggleMessage((Boolean) enable)),
                    reply -> System.out.println("wakelock " + method + (enable == null ? "" : " " + enable) + " -> " + reply));
        }
    }

    @Test
    public void camera() {
        DartMessenger messenger = new DartMessenger();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CameraPlugin plugin = new CameraPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger));
        plugin.onAttachedToActivity(() -> activity);
        send(messenger, "AspectRatioStrategyHostApi.create", 1, 1, 0);
        send(messenger, "ImageAnalysisHostApi.setUpAnalysis", 2, 0, null);
        // An analyzer Dart would have created.
        plugin.host.addInstance(3, (ImageAnalysis.Analyzer) image -> { });
        send(messenger, "ImageAnalysisHostApi.setAnalyzer", 2, 3);
        send(messenger, "JavaObjectHostApi.dispose", 1);
        send(messenger, "InstanceManagerHostApi.clear");
        plugin.onDetachedFromEngine(null);
    }

    private static void send(DartMessenger messenger, String method, Object... args) {
        messenger.send("dev.flutter.pigeon." + method, StandardMessageCodec.INSTANCE.encodeMessage(Arrays.asList(args)),
                reply -> System.out.println(method + Arrays.asList(args) + " -> "
                        + StandardMessageCodec.INSTANCE.decodeMessage(reply)));
    }
}
