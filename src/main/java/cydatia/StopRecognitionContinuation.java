/*
 * Continuation frame for the suspending owner.stop call, holding its mutex and result across a
 * suspension; on resumption it stores the value in input, sets the top bit of stateBits and calls
 * stop again with itself.
 */
package cydatia;

public final class StopRecognitionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int stateBits;
    public final CydaTiaRecognizer owner;
    public Object result;
    public Object input;
    public kotlinx.coroutines.sync.Mutex mutex;

    public StopRecognitionContinuation(CydaTiaRecognizer cydaTiaRecognizer,
                                       kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = cydaTiaRecognizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return owner.stop(this);
    }
}
