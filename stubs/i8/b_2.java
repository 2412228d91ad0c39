// Stands in for WorkManager's BaseConstraintController under its minified name: a = its tracker.
package i8;

public abstract class b_2 {
    public final ConstraintTracker a;

    public b_2(ConstraintTracker tracker) {
        this.a = tracker;
    }

    public abstract int reason();

    public abstract boolean isConstrained(Object value);
}
