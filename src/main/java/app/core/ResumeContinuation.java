package app.core;

public final class ResumeContinuation extends na.c_2 {
    public String savedText;
    public Object result;
    public int state;
    public final HabitReminderScheduler owner;

    public ResumeContinuation(HabitReminderScheduler owner, na.c_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The highest bit of state is set before calling owner.getBusyRanges, which receives this object
        // to continue from the stored result.
        this.state |= 0x80000000;
        return this.owner.getBusyRanges(null, null, this);
    }
}
