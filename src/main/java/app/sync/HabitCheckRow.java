/*
 * Holds one check of a habit on a day, with done and pending flags, a count and a time at. equals
 * requires all six fields to match, hashCode uses the same six, and toString prints them in order.
 */
package app.sync;

public final class HabitCheckRow {
    public final String habit;
    public final String day;
    public final boolean done;
    public final boolean pending;
    public final int count;
    public final long at;

    /**
     * Only habit and day go through wa.j.e; the flags, count and at are stored as given.
     */
    public HabitCheckRow(String habit, String day, boolean done, boolean pending, int count, long at) {
        wa.j.e(habit, "habit");
        wa.j.e(day, "day");
        this.habit = habit;
        this.day = day;
        this.done = done;
        this.pending = pending;
        this.count = count;
        this.at = at;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HabitCheckRow)) {
            return false;
        }
        HabitCheckRow habitCheckRow = (HabitCheckRow) obj;
        return wa.j.a(this.habit, habitCheckRow.habit)
                && wa.j.a(this.day, habitCheckRow.day)
                && this.done == habitCheckRow.done
                && this.pending == habitCheckRow.pending
                && this.count == habitCheckRow.count
                && this.at == habitCheckRow.at;
    }

    @Override
    public final int hashCode() {
        // Folds day, done, pending and count onto habit.hashCode() * 31 with 31 at each step,
        // passing the booleans through qb.d_2.c. Long.hashCode(at) is added last.
        return Long.hashCode(this.at) + a1.o0_2.b(this.count, qb.d_2.c(qb.d_2.c(a1.o0_2.c(this.habit.hashCode() * 31, this.day, 31), 31, this.done), 31, this.pending), 31);
    }

    @Override
    public final String toString() {
        String habit = this.habit;
        String day = this.day;
        boolean done = this.done;
        boolean pending = this.pending;
        int count = this.count;
        long at = this.at;
        // Output reads like HabitCheckRow(habit=h1, day=d1, done=true, pending=false, count=2,
        // at=5).
        StringBuilder builder = w.q_2.e("HabitCheckRow(habit=", habit, ", day=", day, ", done=");
        builder.append(done);
        builder.append(", pending=");
        builder.append(pending);
        builder.append(", count=");
        builder.append(count);
        builder.append(", at=");
        builder.append(at);
        builder.append(")");
        return builder.toString();
    }
}
