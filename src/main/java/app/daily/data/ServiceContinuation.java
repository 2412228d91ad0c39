package app.daily.data;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HealthConnectHelper helper;

    public ServiceContinuation(HealthConnectHelper continuation, ContinuationImpl completion) {
        super(completion);
        this.helper = continuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Resumed with the granted permissions that hasAllPermissions waited for: the check ends here,
        // false when the read failed.
        return $result instanceof java.util.Set && ((java.util.Set<?>) $result).containsAll(HealthConnectHelper.requiredPermissions);
    }
}
