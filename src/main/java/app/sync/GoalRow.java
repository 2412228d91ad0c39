/*
 * Holds one goal as id, title, metric, period, target and progress, compared by value. equals
 * checks all six fields, hashCode uses the same six, and toString prints them in declaration
 * order.
 */
package app.sync;

public final class GoalRow {
    public final String id;
    public final String title;
    public final String metric;
    public final String period;
    public final int target;
    public final int progress;

    /**
     * Only the four String parameters go through wa.j.e; target and progress are stored as given,
     * with no check of one against the other.
     */
    public GoalRow(String id, String title, String metric, String period, int target, int progress) {
        wa.j.e(id, "id");
        wa.j.e(title, "title");
        wa.j.e(metric, "metric");
        wa.j.e(period, "period");
        this.id = id;
        this.title = title;
        this.metric = metric;
        this.period = period;
        this.target = target;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalRow)) {
            return false;
        }
        GoalRow goalRow = (GoalRow) obj;
        return wa.j.a(this.id, goalRow.id)
                && wa.j.a(this.title, goalRow.title)
                && wa.j.a(this.metric, goalRow.metric)
                && wa.j.a(this.period, goalRow.period)
                && this.target == goalRow.target
                && this.progress == goalRow.progress;
    }

    @Override
    public final int hashCode() {
        // Folds title, metric, period and target onto id.hashCode() * 31 with 31 at each step,
        // then adds Integer.hashCode(progress).
        return Integer.hashCode(this.progress) + a1.o0_2.b(this.target, a1.o0_2.c(a1.o0_2.c(a1.o0_2.c(this.id.hashCode() * 31, this.title, 31), this.metric, 31), this.period, 31), 31);
    }

    @Override
    public final String toString() {
        String id = this.id;
        String title = this.title;
        String metric = this.metric;
        String period = this.period;
        int target = this.target;
        int progress = this.progress;
        // Builds the text up to the metric label in one call, then adds metric and period, giving
        // for example GoalRow(id=g1, title=Read, metric=pages, period=week, target=10,
        // progress=3).
        StringBuilder builder = w.q_2.e("GoalRow(id=", id, ", title=", title, ", metric=");
        qb.d_2.l(builder, metric, ", period=", period, ", target=");
        builder.append(target);
        builder.append(", progress=");
        builder.append(progress);
        builder.append(")");
        return builder.toString();
    }
}
