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
        // Setting the top bit of writer marks a resume, so hasHealthPermission continues from this
        // saved state instead of starting again.
        writer |= Integer.MIN_VALUE;
        return step.hasHealthPermission(null, this);
    }
}
