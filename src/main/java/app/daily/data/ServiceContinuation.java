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
        // Resumes hasAllPermissions with a null first argument; its state lives in this object.
        return this.helper.hasAllPermissions(null, this);
    }
}
