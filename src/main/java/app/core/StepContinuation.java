package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of HabitReminderScheduler.hasHealthPermission. */
public final class StepContinuation extends ContinuationImpl {
    public final HabitReminderScheduler step;
    public Object publicKeyBytes;
    public int writer;

    public StepContinuation(HabitReminderScheduler habitState, ContinuationImpl completion) {
        super(completion);
        step = habitState;
    }

    @Override
    public final Object invokeSuspend(Object amount) {
        publicKeyBytes = amount;
        writer |= Integer.MIN_VALUE;
        // Resumed with the granted permissions that hasHealthPermission waited for: the check ends
        // here, false when the read failed.
        return amount instanceof java.util.Set && ((java.util.Set<?>) amount).contains(step.getTAG());
    }
}
