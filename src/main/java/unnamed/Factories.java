package unnamed;

import cydatia.SpeechCognitiveCodec;

public final class Factories {
    /** Makes the speech plugin's message codec. */
    public static final kotlin.jvm.functions.Function0<Object> sessionHolderFactory2 = SpeechCognitiveCodec::new;

    private Factories() {
    }
}
