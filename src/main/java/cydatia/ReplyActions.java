package cydatia;

import android.util.Log;

/** What is done with a failed send to Dart: it is logged under the name of the update. */
public final class ReplyActions {
    public static final ReplyActions afterRecognizing = new ReplyActions("recognizing");
    public static final ReplyActions afterRecognized = new ReplyActions("recognized");
    public static final ReplyActions afterCanceled = new ReplyActions("canceled");
    public static final ReplyActions afterAudioData = new ReplyActions("audio data");

    public final String name;

    private ReplyActions(String name) {
        this.name = name;
    }

    public final void onFailure(String code, String message) {
        Log.e("CydaTiaRecognizer", "send " + name + " failed: " + code + ", " + message);
    }
}
