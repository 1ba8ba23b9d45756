/*
 * Android audio focus callback whose kind, fixed at construction, picks a branch of the switch in
 * onAudioFocusChange.
 */
package cydatia;

import android.media.AudioManager;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    /**
     * Any value reaches the default branch, which is the only one.
     */
    public final int kind;

    public AudioFocusListener(int i) {
        this.kind = i;
    }

    // Audio focus changes are not acted on.
    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (kind) {
            default: {
                int i = MicrophoneStream.DEFAULT_FLAGS;
                return;
            }
        }
    }
}
