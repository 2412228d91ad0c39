package gb;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/** Stands in for kotlinx.coroutines.CancellableContinuationImpl under its minified name and members. */
public class g_2 extends CancellableContinuationImpl {
    public g_2(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    /** resume(value, onCancellation). */
    public final void d(Object value, Function1 onCancellation) {
        resume(value, onCancellation);
    }

    /** isActive */
    public final boolean z() {
        return isActive();
    }

    /** resumeWith(result). */
    public final void h(Object result) {
        resumeWith(result);
    }

    /** initCancellability() */
    public final void v() {
        initCancellability();
    }

    /** getResult(): the value, or the suspension marker while none has come. */
    public final Object u() {
        return getResult();
    }

    /** Detaches from the parent job (release of a reusable continuation). */
    public final void o() {
        detachChild$kotlinx_coroutines_core();
    }
}
