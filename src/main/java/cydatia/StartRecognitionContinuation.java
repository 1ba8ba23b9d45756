package cydatia;

public final class StartRecognitionContinuation extends coroutines.ResumableFrame {
    public int stateBits;
    public final CydaTiaRecognizer owner;
    public Object args;
    public Object input;
    public locks.AsyncLock job;
    public scopes.TaskScope scope;

    public StartRecognitionContinuation(CydaTiaRecognizer cydaTiaRecognizer,
                                        suspension.ResumeHandle completion) {
        super(completion);
        this.owner = cydaTiaRecognizer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Stores the resumed value and sets the sign bit of stateBits, marking this frame as
        // resumed before re-entering start with it.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.start(null, this);
    }
}
