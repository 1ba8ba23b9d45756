/*
 * Tears down the owner's recognition session: it stops continuous recognition and waits for that
 * to finish, then closes the microphone stream, audio config, speech config and recognizer in that
 * order. Afterwards it clears all four owner fields and sets state to Idle. Each close is in its
 * own try block, so a failure in one is logged and the rest still run. Any field that is null is
 * skipped, which lets StartRecognitionJob run it after a partial setup. create and invoke follow
 * the same pattern as the other coroutine bodies.
 */
package cydatia;

import android.util.Log;

import com.microsoft.cognitiveservices.speech.Recognizer;
import com.microsoft.cognitiveservices.speech.SpeechConfig;
import com.microsoft.cognitiveservices.speech.SpeechRecognizer;
import com.microsoft.cognitiveservices.speech.audio.AudioConfig;

import java.util.concurrent.Future;

public final class StopRecognitionJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CydaTiaRecognizer owner;

    public StopRecognitionJob(CydaTiaRecognizer cydaTiaRecognizer,
                              kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.owner = cydaTiaRecognizer;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return((StopRecognitionJob)
                create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation completion) {
        return new StopRecognitionJob(this.owner, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Log.d("CydaTiaRecognizer", "stopping");
            // Recognition is stopped before any resource is closed, and its future is awaited so
            // the session has ended first.
            SpeechRecognizer speechRecognizer = owner.recognizer;
            Future future;
            if (speechRecognizer != null) {
                future = speechRecognizer.stopContinuousRecognitionAsync();
                if (future != null) {
                    // Blocks until the stop completes. A failed stop is logged, and cleanup still
                    // runs.
                    try {
                        // The Void result is unused.
                        Void o = (Void) future.get();
                    } catch (Exception exc) {
                        Log.e("CydaTiaRecognizer", "stop recognize", exc);
                    }
                }
            }

            Log.d("CydaTiaRecognizer", "stopped");
            try {
                MicrophoneStream microphoneStream = owner.microphoneStream;
                Log.d("CydaTiaRecognizer", "closing mic: " + microphoneStream);
                if (microphoneStream != null) {
                    microphoneStream.close();
                }

                Log.d("CydaTiaRecognizer", "closed mic");
            } catch (Exception exc) {
                Log.e("CydaTiaRecognizer", "close mic", exc);
            }

            try {
                AudioConfig audioConfig2 = owner.audioConfig;
                if (audioConfig2 != null) {
                    audioConfig2.close();
                }

                Log.d("CydaTiaRecognizer", "closed audio config");
            } catch (Exception exc) {
                Log.e("CydaTiaRecognizer", "close audio config", exc);
            }

            try {
                SpeechConfig speechConfig = owner.speechConfig;
                if (speechConfig != null) {
                    speechConfig.close();
                }

                Log.d("CydaTiaRecognizer", "closed speech config");
            } catch (Exception exc) {
                Log.e("CydaTiaRecognizer", "close speech config ", exc);
            }

            try {
                // Closed last, after the audio and speech configs it was built from.
                Recognizer recognizer = owner.recognizer;
                if (recognizer != null) {
                    recognizer.close();
                }

                Log.d("CydaTiaRecognizer", "closed recognizer");
            } catch (Exception exc) {
                Log.e("CydaTiaRecognizer", "close recognizer", exc);
            }

            // Fields are cleared only after every close attempt, so a later stop finds nothing to
            // close again and a later start can store new ones.
            owner.recognizer = null;
            owner.audioConfig = null;
            owner.speechConfig = null;
            owner.microphoneStream = null;
            Log.d("CydaTiaRecognizer", "closed");
            // Reached even when closing failed, since each such failure was caught and logged
            // above.
            owner.state.set(RecognizerState.Idle);
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrown unchanged, so a checked exception reaches the caller as is.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked exceptions included, unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so nothing is checked at run time; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
