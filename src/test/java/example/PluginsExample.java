/*
 * Runs three plugins the way the Flutter engine would and prints each exchange instead of
 * asserting, giving a readable trace of the channel traffic. The speech run feeds one phrase
 * through a simulated microphone, starts recognition in French, waits for up to two events, then
 * stops and detaches. The wakelock run toggles and queries the screen lock through its generated
 * codec. The camera run sets up analysis, binds to a lifecycle and starts focus and metering, then
 * plays a frame and closes it, printing each reply and every message the plugin sent to Dart in
 * response.
 */
package example;

import android.app.Activity;

import androidx.camera.core.Camera;

import camera.bridge.CameraDart;
import camera.bridge.CameraPlugin;
import cydatia.AzureApiToken;
import cydatia.CydaTiaPlugin;
import cydatia.Dart;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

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
        // Only the first read carries the phrase; every later read is all zeros, so the input is
        // one utterance followed by silence.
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
        // Stops after two speech events or 50 rounds of 10 ms, whichever comes first, so the
        // example cannot hang when no event arrives.
        for (int i = 0; i < 50 && dart.received("speechEventUpdate").size() < 2; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        System.out.println("stopRecognition -> " + dart.call("stopRecognition", null));
        ShadowLooper.idleMainLooper();
        // Stop comes before detach, and each step idles the looper so its queued work finishes
        // before the results are printed.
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
        // setup takes the activity through creation to resumed, so it has a window whose flags the
        // plugin can change.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WakelockPlusPlugin plugin = new WakelockPlusPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), messenger));
        plugin.onAttachedToActivity(() -> activity);
        // Uses the plugin's own codec so that ToggleMessage values are encoded the way the host
        // decodes them.
        MessageCodec<Object> codec = (MessageCodec<Object>) WakelockPlusPigeonSetup.codec.getValue();
        String api = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
        // null stands for an isEnabled query and a Boolean for a toggle, so the sequence is
        // enable, query, disable, query.
        for (Object enable : new Object[] {true, null, false, null}) {
            String method = enable == null ? "isEnabled" : "toggle";
            // isEnabled takes no arguments, so its message is null rather than a list.
            new BasicMessageChannel<>(messenger, api + method, codec).send(
                    enable == null ? null : List.of(new ToggleMessage((Boolean) enable)),
                    reply -> System.out.println("wakelock " + method + (enable == null ? "" : " " + enable) + " -> " + reply));
        }
    }

    @Test
    public void camera() {
        CameraDart dart = new CameraDart();
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        CameraPlugin plugin = new CameraPlugin();
        plugin.onAttachedToEngine(new FlutterPlugin.FlutterPluginBinding(activity.getApplicationContext(), dart.messenger));
        plugin.onAttachedToActivity(() -> activity);
        // Numbers that name new objects are ids chosen on the Dart side, while ids returned by the
        // host, such as the provider and the camera, are passed back in later calls.
        Object provider = call(dart, "ProcessCameraProviderHostApi.getInstance");
        call(dart, "ImageAnalysisHostApi.setUpAnalysis", 1, 0, null);
        call(dart, "AnalyzerHostApi.create", 2);
        call(dart, "ImageAnalysisHostApi.setAnalyzer", 1, 2);
        Object camera = call(dart, "ProcessCameraProviderHostApi.bindToLifecycle", provider, List.of(1));
        Object control = call(dart, "CameraHostApi.getCameraControl", camera);
        call(dart, "MeteringPointHostApi.create", 2, 3.0, 4.0, 12.0, 3);
        call(dart, "FocusMeteringActionHostApi.create", 4, List.of(new CameraDart.Tagged(130, List.of(3, 1))), null);
        Object result = call(dart, "CameraControlHostApi.startFocusAndMetering", control, 4);
        call(dart, "FocusMeteringResultHostApi.isFocusSuccessful", result);
        // Playing the camera: it hands a frame to the bound analysis's analyzer, which tells Dart.
        int sent = dart.messenger.toDart.size();
        // The camera id came back as an Object, and it is cast to Long to look up the instance and
        // take a frame from it.
        Camera.Frame frame = ((Camera) plugin.host.getInstance((Long) camera)).captureFrame();
        ShadowLooper.idleMainLooper();
        printToDart(dart, sent);
        // The second argument of the first analyze message is passed as the id that close
        // releases.
        call(dart, "ImageProxyHostApi.close", dart.received("AnalyzerFlutterApi.analyze").get(0).get(1));
        System.out.println("frame closed: " + frame.closed);
        plugin.onDetachedFromEngine(null);
    }

    /**
     * Sends a host call, prints it with its reply and anything the plugin pushed to Dart
     * meanwhile, and returns the first reply element, which holds the result of a successful call.
     */
    private static Object call(CameraDart dart, String method, Object... args) {
        int sent = dart.messenger.toDart.size();
        List<?> reply = dart.send(method, args);
        System.out.println(method + Arrays.asList(args) + " -> " + reply);
        printToDart(dart, sent);
        return reply.get(0);
    }

    private static void printToDart(CameraDart dart, int from) {
        // duplicate gives each print its own buffer position, so decoding does not use up the
        // stored message.
        for (DartMessenger.Message m : dart.messenger.toDart.subList(from, dart.messenger.toDart.size())) {
            System.out.println("  to Dart on " + m.channel + ": " + dart.decodeMessage(m.message.duplicate()));
        }
    }
}
