/*
 * Holds a coroutine body that turns a recognition cancellation into a final SpeechEvent with no
 * text and the cancellation's error details. The event is sent through the owner's updater, and a
 * failed send is logged under "canceled". create copies the args and the owner into a new instance
 * for each continuation. invoke builds that instance and runs its body at once.
 */
package cydatia;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;

/**
 * Forwards a cancellation as a final SpeechEvent with no text and the cancellation's error
 * details.
 */
public final class OnCanceledEvent extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SpeechRecognitionCanceledEventArgs args;
    public final CydaTiaRecognizer owner;

    public OnCanceledEvent(SpeechRecognitionCanceledEventArgs speechRecognitionCanceledEventArgs,
                           CydaTiaRecognizer cydaTiaRecognizer, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.args = speechRecognitionCanceledEventArgs;
        this.owner = cydaTiaRecognizer;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation gets a fresh instance from create and runs its body with Unit as the
        // resumed value.
        return ((OnCanceledEvent)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new OnCanceledEvent(this.args, this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value the body resumes with carries a failure, it is rethrown here and no event
        // is sent.
        kotlin.ResultKt.throwOnFailure(obj);
        // The third argument marks the event final.
        SpeechEvent speechEvent = new SpeechEvent(null, this.args.getErrorDetails(), true);
        owner.updater.sendSpeechEvent(speechEvent, ReplyActions.afterCanceled);
        return kotlin.Unit.INSTANCE;
    }
}
