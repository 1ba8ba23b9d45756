package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WakelockPlusPluginTest {
    private static final String API = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
    private final DartMessenger messenger = new DartMessenger();
    private final WakelockPlusPlugin plugin = new WakelockPlusPlugin();
    private final FlutterPlugin.FlutterPluginBinding binding =
            new FlutterPlugin.FlutterPluginBinding(RuntimeEnvironment.getApplication(), messenger);

    @SuppressWarnings("unchecked")
    private List<Object> send(String method, Object message) {
        List<Object> replies = new ArrayList<>();
        new BasicMessageChannel<>(messenger, API + method,
                (MessageCodec<Object>) WakelockPlusPigeonSetup.channelProvider.getValue())
                .send(message, reply -> replies.add(reply));
        assertEquals(1, replies.size());
        return (List<Object>) replies.get(0);
    }

    @Test
    public void toggleKeepsTheScreenOnAndIsEnabledTellsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.onAttachedToEngine(binding);
        plugin.onAttachedToActivity(() -> activity);

        assertEquals(Collections.singletonList(null), send("toggle", Collections.singletonList(new ToggleMessage(true))));
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(Collections.singletonList(new IsEnabledMessage(true)), send("isEnabled", null));

        send("toggle", Collections.singletonList(new ToggleMessage(false)));
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertEquals(Collections.singletonList(new IsEnabledMessage(false)), send("isEnabled", null));

        plugin.onDetachedFromEngine(binding);
        assertFalse(messenger.hasHandler(API + "toggle") || messenger.hasHandler(API + "isEnabled"));
    }

    @Test
    public void withNoActivityBothCallsReplyWithTheError() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        plugin.onAttachedToEngine(binding);
        plugin.onAttachedToActivity(() -> activity);
        plugin.onDetachedFromActivity();

        for (List<Object> reply : List.of(send("toggle", Collections.singletonList(new ToggleMessage(true))), send("isEnabled", null))) {
            assertEquals(3, reply.size());
            assertEquals("IllegalStateException", reply.get(1));
            assertTrue(((String) reply.get(0)).contains("foreground activity"));
        }
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
