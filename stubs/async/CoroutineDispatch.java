package async;

import kotlinx.coroutines.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines.Dispatchers under a renamed name: the one gb.i0_2.b. */
public final class CoroutineDispatch {
    public static final CoroutineDispatcher DEFAULT = gb.i0_2.b;

    private CoroutineDispatch() {
    }
}
