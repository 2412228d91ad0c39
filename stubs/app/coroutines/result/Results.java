package app.coroutines.result;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt.throwOnFailure under a renamed name. */
public final class Results {
    private Results() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
