/*
 * Holds the name and context that cancelHabitReminder uses between calls. o stores the value it is
 * resumed with, sets the sign bit of label without touching its lower bits, and calls
 * cancelHabitReminder again, passing itself.
 */
package app.core;

import android.content.Context;

public final class ResumeContinuation2 extends na.c_2 {
    public String name;
    public Object result;
    public int label;
    public final HabitReminderScheduler this$0;
    public Context context;

    public ResumeContinuation2(HabitReminderScheduler habitReminderScheduler, na.c_2 completion) {
        super(completion);
        this.this$0 = habitReminderScheduler;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cancelHabitReminder(null, null, this);
    }
}
