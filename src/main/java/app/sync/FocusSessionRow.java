/*
 * Holds one focus session as seven values, compared by value: two rows are equal only when all
 * seven fields match. hashCode draws on the same fields, and toString lists them in order.
 */
package app.sync;

public final class FocusSessionRow {
    public final String id;
    public final long timestamp;
    public final String day;
    public final int minutes;
    public final String mode;
    public final String task;
    public final boolean synced;

    /**
     * id, day, mode and task each go through wa.j.e with their parameter name first; timestamp,
     * minutes and synced have no such call.
     */
    public FocusSessionRow(String id, long timestamp, String day, int minutes, String mode, String task, boolean synced) {
        wa.j.e(id, "id");
        wa.j.e(day, "day");
        wa.j.e(mode, "mode");
        wa.j.e(task, "task");
        this.id = id;
        this.timestamp = timestamp;
        this.day = day;
        this.minutes = minutes;
        this.mode = mode;
        this.task = task;
        this.synced = synced;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FocusSessionRow)) {
            return false;
        }
        FocusSessionRow focusSessionRow = (FocusSessionRow) obj;
        return wa.j.a(this.id, focusSessionRow.id)
                && this.timestamp == focusSessionRow.timestamp
                && wa.j.a(this.day, focusSessionRow.day)
                && this.minutes == focusSessionRow.minutes
                && wa.j.a(this.mode, focusSessionRow.mode)
                && wa.j.a(this.task, focusSessionRow.task)
                && this.synced == focusSessionRow.synced;
    }

    @Override
    public final int hashCode() {
        // Starts from id.hashCode() * 31 and folds in timestamp, day, minutes, mode and task with
        // 31 at each step. Boolean.hashCode(synced) is added last.
        return Boolean.hashCode(this.synced) + a1.o0_2.c(a1.o0_2.c(a1.o0_2.b(this.minutes, a1.o0_2.c(qb.d_2.b(this.id.hashCode() * 31, 31, this.timestamp), this.day, 31), 31), this.mode, 31), this.task, 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        long timestamp = this.timestamp;
        String day = this.day;
        int minutes = this.minutes;
        String mode = this.mode;
        String task = this.task;
        boolean synced = this.synced;
        StringBuilder sb = new StringBuilder("FocusSessionRow(id=");
        sb.append(id);
        // timestamp is printed under the shorter label ts, so a row reads FocusSessionRow(id=...,
        // ts=42, day=...).
        sb.append(", ts=");
        sb.append(timestamp);
        sb.append(", day=");
        sb.append(day);
        sb.append(", minutes=");
        sb.append(minutes);
        // Appends mode and task with their labels in one call.
        qb.d_2.l(sb, ", mode=", mode, ", task=", task);
        sb.append(", synced=");
        sb.append(synced);
        sb.append(")");
        return sb.toString();
    }
}
