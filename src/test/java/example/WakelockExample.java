package example;

import android.app.Activity;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ToggleMessage;
import unnamed.WakelockPlusPigeonSetup;
import unnamed.WakelockPlusPlugin;

// Plays the engine and Dart for the wakelock plugin.
@RunWith(RobolectricTestRunner.class)
public class WakelockExample {
    @SuppressWarnings("unchecked")
    public static void run(DartMessenger messenger, Activity activity) {
        WakelockPlusPlugin plugin = new WakelockPlusPlugin();
        plugin.onAttachedToEngine(new FlutterPluginBinding(activity.getApplicationContext(), messenger));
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
    public void wakelock() {
        run(new DartMessenger(), Robolectric.buildActivity(Activity.class).setup().get());
    }
}
