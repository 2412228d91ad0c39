package app.coroutine;

import java.io.Serializable;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

/**
 * Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl, the base of the coroutine
 * frames in this package: resumeWith runs invokeSuspend and hands the outcome up the completion
 * chain. Its own class, since frames here declare checked exceptions on invokeSuspend.
 */
public abstract class BaseCoroutine implements Continuation, CoroutineStackFrame, Serializable {
    public final Continuation completion;

    public BaseCoroutine(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result) throws Exception;

    public void releaseIntercepted() {
    }

    public Continuation create(Object value, Continuation completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final void resumeWith(Object result) {
        BaseCoroutine current = this;
        Object param = result;
        // Unlike Kotlin's, this loop calls no debug probe (probeCoroutineResumed) before running
        // each frame.
        while (true) {
            Continuation next = current.completion;
            if (next == null) {
                throw new IllegalStateException("Trying to resume continuation without completion");
            }
            Object outcome;
            try {
                outcome = current.invokeSuspend(param);
                if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return;
                }
            } catch (Throwable thrown) {
                outcome = ResultKt.createFailure(thrown);
            }
            current.releaseIntercepted();
            if (next instanceof BaseCoroutine) {
                current = (BaseCoroutine) next;
                param = outcome;
            } else {
                next.resumeWith(outcome);
                return;
            }
        }
    }

    @Override
    public CoroutineStackFrame getCallerFrame() {
        return completion instanceof CoroutineStackFrame ? (CoroutineStackFrame) completion : null;
    }

    @Override
    public StackTraceElement getStackTraceElement() {
        // Always null here; Kotlin's reads the frame's DebugMetadata annotation for a source
        // position.
        return null;
    }

    @Override
    public String toString() {
        // Kotlin's shows the stack trace element when there is one; this always shows the class
        // name.
        return "Continuation at " + getClass().getName();
    }
}
