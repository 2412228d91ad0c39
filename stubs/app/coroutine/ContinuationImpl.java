package app.coroutine;

import kotlin.coroutines.Continuation;

/** The renamed name of this package's ContinuationImpl (ContextualCoroutine): one frame class under both names. */
public abstract class ContinuationImpl extends ContextualCoroutine {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
