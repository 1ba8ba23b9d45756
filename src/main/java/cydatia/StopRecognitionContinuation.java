package cydatia;

public final class StopRecognitionContinuation extends coroutines.ResumableFrame {
    public int stateBits;
    public final CydaTiaRecognizer owner;
    public Object result;
    public Object input;
    public locks.AsyncLock job;

    public StopRecognitionContinuation(CydaTiaRecognizer cydaTiaRecognizer,
                                       suspension.ResumeHandle completion) {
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
