/*
 * Coroutine body run on the main dispatcher for a final recognition result: it logs the text and
 * sends it to Flutter as a SpeechEvent with isFinal true and no error. create copies the captured
 * args and owner into a new instance bound to the given continuation, and invoke runs that copy's
 * invokeSuspend straight away; the body has no suspension point.
 */
package cydatia;

import android.util.Log;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;

public final class OnRecognizedEvent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SpeechRecognitionEventArgs args;
    public final CydaTiaRecognizer owner;

    public OnRecognizedEvent(SpeechRecognitionEventArgs speechRecognitionEventArgs,
                             CydaTiaRecognizer cydaTiaRecognizer, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.args = speechRecognitionEventArgs;
        this.owner = cydaTiaRecognizer;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ((OnRecognizedEvent)
                create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new OnRecognizedEvent(this.args, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure; a success value is ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        Log.d("CydaTiaRecognizer",
                "recognized: " + this.args.getResult().getText());
        SpeechEvent speechEvent =
                new SpeechEvent(this.args.getResult().getText(), null, true);
        owner.updater.sendSpeechEvent(speechEvent, ReplyActions.afterRecognized);
        return kotlin.Unit.INSTANCE;
    }
}
