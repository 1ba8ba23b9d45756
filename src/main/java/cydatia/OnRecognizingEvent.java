package cydatia;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;

/**
 * Forwards a partial hypothesis as a non-final SpeechEvent with no error.
 */
public final class OnRecognizingEvent extends coroutines.SuspendBlock implements functions.TwoArgFunction {
    public final CydaTiaRecognizer owner;
    public final SpeechRecognitionEventArgs args;

    public OnRecognizingEvent(SpeechRecognitionEventArgs speechRecognitionEventArgs,
                              CydaTiaRecognizer cydaTiaRecognizer, suspension.ResumeHandle completion) {
        super(2, completion);
        this.owner = cydaTiaRecognizer;
        this.args = speechRecognitionEventArgs;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnRecognizingEvent)
                create((scopes.TaskScope) scope, (suspension.ResumeHandle) completion)).invokeSuspend(core.NoResult.INSTANCE);
    }

    @Override
    public final suspension.ResumeHandle create(Object obj, suspension.ResumeHandle completion) {
        CydaTiaRecognizer owner = this.owner;
        return new OnRecognizingEvent(this.args, owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        io.sentry.util.i_2.F0(obj);
        // The text is read when the block runs rather than when the SDK raised the event. It comes
        // from the captured args object.
        String text = this.args.getResult().getText();
        owner.updater.sendSpeechEvent(new SpeechEvent(text, null, false), callbacks.ReplyActions.afterRecognizing);
        return core.NoResult.INSTANCE;
    }
}
