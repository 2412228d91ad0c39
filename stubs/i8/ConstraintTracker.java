// Stands in for WorkManager's ConstraintTracker (its fields are private in the real class):
// c = the lock, d = the listeners, e = the current state; a() = readSystemState, c() = startTracking,
// f() = stopTracking.
package i8;

import java.util.LinkedHashSet;

public abstract class ConstraintTracker {
    public final Object c = new Object();
    public final LinkedHashSet<a_2> d = new LinkedHashSet<>();
    public Object e;

    public abstract Object a();

    public abstract void c();

    public abstract void f();
}
