/*
 * Sends pigeon messages for toggle and isEnabled over an in-process messenger and checks their
 * effect on the keep-screen-on flag of the activity's window. The plugin must be attached to the
 * engine for the handlers to exist and to an activity for toggle to act; with no activity, both
 * calls reply with an error list instead of throwing.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.WindowManager;

import io.flutter.embedding.engine.dart.DartMessenger;
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MessageCodec;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WakelockPlusPluginTest {
    private static final String API = "dev.flutter.pigeon.wakelock_plus_platform_interface.WakelockPlusApi.";
    private final DartMessenger messenger = new DartMessenger();
    private final FlutterPluginBinding binding = new FlutterPluginBinding(null, messenger);
    private final WakelockPlusPlugin plugin = new WakelockPlusPlugin();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @SuppressWarnings("unchecked")
    private List<Object> send(String method, Boolean enable) {
        List<Object> replies = new ArrayList<>();
        new BasicMessageChannel<>(messenger, API + method,
                (MessageCodec<Object>) WakelockPlusPigeonSetup.codec.getValue())
                .send(enable == null ? null : List.of(new ToggleMessage(enable)), replies::add);
        // The messenger answers within send, so the single reply is already in the list when it
        // returns.
        return (List<Object>) replies.get(0);
    }

    private boolean screenKeptOn() {
        // Tests one flag bit in the window's current layout attributes.
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }

    @Test
    public void toggleKeepsTheScreenOnAndIsEnabledTellsIt() {
        plugin.onAttachedToEngine(binding);
        plugin.onAttachedToActivity(() -> activity);
        // A successful void call replies with a one-element list.
        assertEquals(1, send("toggle", true).size());
        assertTrue(screenKeptOn());
        assertEquals(List.of(new IsEnabledMessage(true)), send("isEnabled", null));
        send("toggle", false);
        assertFalse(screenKeptOn());
        assertEquals(List.of(new IsEnabledMessage(false)), send("isEnabled", null));
        plugin.onDetachedFromEngine(binding);
        // Detaching from the engine must remove both channel handlers.
        assertFalse(messenger.hasHandler(API + "toggle") || messenger.hasHandler(API + "isEnabled"));
    }

    @Test
    public void withNoActivityBothCallsReplyWithTheError() {
        plugin.onAttachedToEngine(binding);
        plugin.onAttachedToActivity(() -> activity);
        plugin.onDetachedFromActivity();
        for (List<Object> reply : List.of(send("toggle", true), send("isEnabled", null))) {
            // An error reply is a three-element list whose second element reads
            // IllegalStateException.
            assertEquals("IllegalStateException", reply.get(1));
            assertEquals(3, reply.size());
        }
    }
}
