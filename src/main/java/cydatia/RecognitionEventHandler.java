/*
 * Bridges speech SDK events to coroutines on the main dispatcher in the given scope.
 * StartRecognitionJob registers three instances on one recognizer, with eventKind 0 on
 * recognizing, 1 on recognized and 2 on canceled; onEvent casts the event args to the type its
 * kind expects and launches the matching coroutine body, passing the owner along.
 */
package cydatia;

import android.util.Log;

import com.microsoft.cognitiveservices.speech.SpeechRecognitionCanceledEventArgs;
import com.microsoft.cognitiveservices.speech.SpeechRecognitionEventArgs;
import com.microsoft.cognitiveservices.speech.util.EventHandler;

public final class RecognitionEventHandler implements EventHandler {
    public final CydaTiaRecognizer owner;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int eventKind;

    public RecognitionEventHandler(kotlinx.coroutines.CoroutineScope scope, CydaTiaRecognizer owner, int eventKind) {
        this.eventKind = eventKind;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object sender, Object eventArgs) {
        switch (eventKind) {
            case 0: {
                SpeechRecognitionEventArgs args = (SpeechRecognitionEventArgs) eventArgs;
                Log.d("CydaTiaRecognizer",
                        "recognizing: " + args.getResult().getText());
                // launch only queues the body, so the SDK callback returns before the Flutter send
                // runs on the main thread.
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new OnRecognizingEvent(args, owner, null));
                return;
            }
            case 1: {
                SpeechRecognitionEventArgs args = (SpeechRecognitionEventArgs) eventArgs;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new OnRecognizedEvent(args, owner, null));
                return;
            }
            // Every kind other than 0 and 1 lands here and must receive
            // SpeechRecognitionCanceledEventArgs, or the cast throws.
            default: {
                SpeechRecognitionCanceledEventArgs args = (SpeechRecognitionCanceledEventArgs) eventArgs;
                kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                        new OnCanceledEvent(args, owner, null));
                return;
            }
        }
    }
}
