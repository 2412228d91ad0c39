package outcome;

import kotlin.ResultKt;

/** Stands in for kotlin.ResultKt.createFailure under a renamed name. */
public final class Outcomes {
    private Outcomes() {
    }

    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
