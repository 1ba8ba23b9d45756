package cydatia;

/**
 * MicrophoneStream's callback: each chunk read from the microphone is handed to the main
 * dispatcher, as RecognitionEventHandler does for events, and sent to Dart there.
 */
public final class AudioDataListener extends kotlin.jvm.internal.Lambda<Object> implements kotlin.jvm.functions.Function1<Object, Object> {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final int kind;
    public final CydaTiaRecognizer owner;

    public AudioDataListener(kotlinx.coroutines.CoroutineScope scope, int kind, CydaTiaRecognizer owner) {
        super(1);
        this.scope = scope;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object data) {
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                new SendAudioDataJob(owner, (byte[]) data, null));
        return kotlin.Unit.INSTANCE;
    }
}
