/*
 * Coroutine body that brings up a continuous speech recognition session for its owner. It builds a
 * SpeechConfig from the owner's token and picks a recognition language from the owner's locale. It
 * then wires a MicrophoneStream into an AudioConfig and a SpeechRecognizer, registers three
 * RecognitionEventHandler instances on the recognizing, recognized and canceled events, and blocks
 * on the start future. Event callbacks run in taskScope on the main dispatcher, and the microphone
 * stream reports to an AudioDataListener built with the same scope and owner.
 */
package cydatia;

import android.util.Log;

import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

public final class StartRecognitionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CydaTiaRecognizer owner;
    public final kotlinx.coroutines.CoroutineScope scope;

    public StartRecognitionJob(CydaTiaRecognizer cydaTiaRecognizer, kotlinx.coroutines.CoroutineScope taskScope,
                               kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = cydaTiaRecognizer;
        this.scope = taskScope;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((StartRecognitionJob)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new StartRecognitionJob(this.owner, this.scope, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CydaTiaRecognizer cydaTiaRecognizer = owner;
        kotlinx.coroutines.CoroutineScope taskScope = scope;
        // Starts a continuous recognition session and stores its resources on the owner. It ends
        // in Recording on success or Idle on any exception, with what it made closed.
        kotlin.ResultKt.throwOnFailure(obj);
        // Locals start null so the catch can pass on whatever was built before a failure; the stop
        // job skips any that are still null.
        SpeechConfig speechConfig = null;
        MicrophoneStream microphoneStream = null;
        AudioConfig audioConfig = null;
        SpeechRecognizer speechRecognizer = null;
        try {
            Log.d("CydaTiaRecognizer", "start recognize");
            AzureApiToken azureApiToken = cydaTiaRecognizer.token;
            speechConfig =
                    SpeechConfig.fromAuthorizationToken(azureApiToken.token, azureApiToken.region);
            String locale = cydaTiaRecognizer.locale;
            // Used when no mapped locale is found.
            String str = "en-US";
            // es-419 maps through the es entry, a bare language such as fr is looked up in
            // languageLocales, and a tagged locale such as de-DE is used as given; a failed lookup
            // keeps en-US.
            if (kotlin.jvm.internal.Intrinsics.areEqual(locale, "es-419")) {
                locale = (String) CydaTiaRecognizer.languageLocales.get("es");
                if (locale != null) str = locale;
            } else if (!kotlin.text.StringsKt.contains(locale, '-', false)) {
                locale = (String) CydaTiaRecognizer.languageLocales.get(locale);
                if (locale != null) str = locale;
            } else {
                str = locale;
            }
            speechConfig.setSpeechRecognitionLanguage(str);
            microphoneStream =
                    new MicrophoneStream(
                            cydaTiaRecognizer.context,
                            new AudioDataListener(taskScope, 0, cydaTiaRecognizer));
            audioConfig = AudioConfig.fromStreamInput(microphoneStream);
            speechRecognizer =
                    new SpeechRecognizer(speechConfig, audioConfig);
            // Kinds 0, 1 and 2 select the recognizing, recognized and canceled branches of
            // RecognitionEventHandler.onEvent.
            speechRecognizer.recognizing.addEventListener(
                    new RecognitionEventHandler(taskScope, cydaTiaRecognizer, 0));
            speechRecognizer.recognized.addEventListener(
                    new RecognitionEventHandler(taskScope, cydaTiaRecognizer, 1));
            speechRecognizer.canceled.addEventListener(
                    new RecognitionEventHandler(taskScope, cydaTiaRecognizer, 2));
            // Stored before starting so StopRecognitionJob can close them. If the start below
            // fails, the catch has the stop job close and clear them.
            cydaTiaRecognizer.speechConfig = speechConfig;
            cydaTiaRecognizer.audioConfig = audioConfig;
            cydaTiaRecognizer.recognizer = speechRecognizer;
            cydaTiaRecognizer.microphoneStream = microphoneStream;
            // get blocks until the session has started and throws if the start failed, which sends
            // control to the catch.
            speechRecognizer.startContinuousRecognitionAsync().get();
            // Recording is set only once the start has completed without an exception.
            cydaTiaRecognizer.state.set(RecognizerState.Recording);
        } catch (Exception exc) {
            Log.e("CydaTiaRecognizer", "start recognize", exc);
            // What was made before the failure goes to the stop job, which closes and clears it.
            cydaTiaRecognizer.speechConfig = speechConfig;
            cydaTiaRecognizer.audioConfig = audioConfig;
            cydaTiaRecognizer.recognizer = speechRecognizer;
            cydaTiaRecognizer.microphoneStream = microphoneStream;
            // Called directly, not launched, so cleanup is complete before the state below is set;
            // the stop job itself also ends by setting Idle.
            new StopRecognitionJob(cydaTiaRecognizer, null).invokeSuspend(kotlin.Unit.INSTANCE);
            cydaTiaRecognizer.state.set(RecognizerState.Idle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
