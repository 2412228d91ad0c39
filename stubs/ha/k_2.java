package ha;

import kotlin.Result;

/** Stands in for kotlin.Result's static helpers under its minified name: a is exceptionOrNull. */
public final class k_2 {
    private k_2() {
    }

    public static Throwable a(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
