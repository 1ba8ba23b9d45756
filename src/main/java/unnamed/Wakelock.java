package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the screen on, or lets it go off, for the attached activity through its window's
 * FLAG_KEEP_SCREEN_ON. With no activity attached both calls fail.
 */
public final class Wakelock implements WakelockHostApi {
    public Activity activity;

    @Override
    public void toggle(ToggleMessage msg) {
        Activity current = requireActivity();
        if (msg.enabled) {
            current.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            current.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public IsEnabledMessage isEnabled() {
        int flags = requireActivity().getWindow().getAttributes().flags;
        return new IsEnabledMessage((flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
    }

    private Activity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException("wakelock requires a foreground activity");
        }
        return activity;
    }
}
