// CameraX immediate future (renamed): kind 0 succeeded with value, kind 1 failed with it.
package futures;

import com.google.common.util.concurrent.AbstractFuture;

public final class ResultState extends AbstractFuture<Object> implements async.PendingResult {
    public static final ResultState NULL_RESULT = new ResultState(0, null);

    public ResultState(int kind, Object value) {
        if (kind == 1) setException((Throwable) value);
        else set(value);
    }
}
