// Stands in for Room's trigger-based invalidation tracker under its minified name: a = the real
// tracker; b = the refresh, handed on to it (the real tracker keeps the invalidated table ids to
// itself, so b answers with an empty set).
package i7;

import androidx.room.InvalidationTracker;

public final class j0_2 {
    public final InvalidationTracker a;

    public j0_2(InvalidationTracker tracker) {
        this.a = tracker;
    }

    public static Object b(j0_2 tracker, Object continuation) {
        tracker.a.refreshVersionsSync();
        return java.util.Collections.emptySet();
    }
}
