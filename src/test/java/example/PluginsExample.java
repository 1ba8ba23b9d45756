package example;

import cydatia.AzureApiToken;
import cydatia.CydaTiaPlugin;
import cydatia.Dart;
import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowLooper;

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
                java.util.Arrays.fill(data, offset, offset + size, (byte) 0);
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
}
