package cydatia;

import android.util.Log;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;

/**
 * Forwards a final recognition result as a SpeechEvent with isFinal set to true and no error.
 */
public final class OnRecognizedEvent extends coroutines.SuspendBlock implements functions.TwoArgFunction {
    public final SpeechRecognitionEventArgs args;
    public final CydaTiaRecognizer owner;

    public OnRecognizedEvent(SpeechRecognitionEventArgs speechRecognitionEventArgs,
                             CydaTiaRecognizer cydaTiaRecognizer, suspension.ResumeHandle completion) {
        super(2, completion);
        this.args = speechRecognitionEventArgs;
        this.owner = cydaTiaRecognizer;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((OnRecognizedEvent)
                create((scopes.TaskScope) obj, (suspension.ResumeHandle) completion)).invokeSuspend(core.NoResult.INSTANCE);
    }

    @Override
    public final suspension.ResumeHandle create(Object obj, suspension.ResumeHandle completion) {
        // Returns a fresh copy with the same args and owner, bound to the new completion.
        return new OnRecognizedEvent(this.args, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.i_2.F0(obj);
        Log.d("CydaTiaRecognizer",
                "recognized: " + this.args.getResult().getText());
        // getResult() is called a second time, after logging. The logged text and the sent text
        // are read separately from the same args object.
        SpeechEvent speechEvent =
                new SpeechEvent(this.args.getResult().getText(), null, true);
        // Uses the afterRecognized reply action, which is distinct from the one used for partial
        // results.
        owner.updater.sendSpeechEvent(speechEvent, callbacks.ReplyActions.afterRecognized);
        return core.NoResult.INSTANCE;
    }
}
