/*
 * Continuation frame for the suspending owner.start call: its fields keep start's working values
 * across a suspension, and on resumption it stores the result in input, sets the top bit of
 * stateBits and calls start again with itself.
 */
package cydatia;

public final class StartRecognitionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateBits;
    public final CydaTiaRecognizer owner;
    public Object args;
    public Object input;
    public kotlinx.coroutines.sync.Mutex mutex;
    public kotlinx.coroutines.CoroutineScope scope;

    public StartRecognitionContinuation(CydaTiaRecognizer cydaTiaRecognizer,
                                        kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = cydaTiaRecognizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.start(null, this);
    }
}
