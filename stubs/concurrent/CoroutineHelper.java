package concurrent;

import kotlin.coroutines.CoroutineContext;

/** Stands in for CoroutineContext.plus under a renamed name. */
public final class CoroutineHelper {
    private CoroutineHelper() {
    }

    public static CoroutineContext combine(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
