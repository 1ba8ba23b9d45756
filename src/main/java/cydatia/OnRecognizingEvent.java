/*
 * Coroutine body run on the main dispatcher for each interim recognition hypothesis; it sends the
 * partial text to Flutter as a SpeechEvent with isFinal false and no error. It follows the same
 * create and invoke pattern as OnRecognizedEvent and does not log, as RecognitionEventHandler logs
 * the text before launching it.
 */
package cydatia;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;

public final class OnRecognizingEvent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CydaTiaRecognizer owner;
    public final SpeechRecognitionEventArgs args;

    public OnRecognizingEvent(SpeechRecognitionEventArgs speechRecognitionEventArgs,
                              CydaTiaRecognizer cydaTiaRecognizer, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = cydaTiaRecognizer;
        this.args = speechRecognitionEventArgs;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnRecognizingEvent)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new OnRecognizingEvent(this.args, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        String text = this.args.getResult().getText();
        // isFinal false marks the text as provisional; the recognized event later carries the
        // settled result.
        owner.updater.sendSpeechEvent(new SpeechEvent(text, null, false), ReplyActions.afterRecognizing);
        return kotlin.Unit.INSTANCE;
    }
}
