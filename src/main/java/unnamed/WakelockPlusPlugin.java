/*
 * Connects the wakelock host API to the engine and keeps it pointed at the current activity.
 * Attaching to the engine hands the single Wakelock instance to the handler setup, and detaching
 * calls the same setup with null in its place. Activity attach and reattach store the activity,
 * and both activity detach callbacks clear it. Between a detach and the next attach, toggle and
 * isEnabled throw IllegalStateException.
 */
package unnamed;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;

// The wakelock plugin's start: sets up the channels and hands the activity to the implementation.
public final class WakelockPlusPlugin implements FlutterPlugin, ActivityAware {
    /**
     * This one instance is shared by the channel handlers and the activity callbacks, so the
     * activity stored here is the one that later calls use.
     */
    private final Wakelock wakelock = new Wakelock();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        WakelockPlusPigeonSetup.setUpMessageHandlers(WakelockPlusPigeonSetup.INSTANCE, binding.getBinaryMessenger(), wakelock);
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        WakelockPlusPigeonSetup.setUpMessageHandlers(WakelockPlusPigeonSetup.INSTANCE, binding.getBinaryMessenger(), null);
    }

    @Override
    public void onAttachedToActivity(ActivityPluginBinding binding) {
        wakelock.activity = binding.getActivity();
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        wakelock.activity = null;
    }
}
