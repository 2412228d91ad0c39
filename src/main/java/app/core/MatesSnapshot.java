/*
 * Pairs a list of mate entries with the long time it was taken, as an immutable value whose
 * equality and hash cover both.
 */
package app.core;

import java.util.List;

public final class MatesSnapshot {
    /**
     * Stored as Object although the constructor takes a List; equals and hashCode call the list's
     * own methods, so two snapshots match when their lists hold equal elements in the same order
     * and their timestamps are equal.
     */
    public final Object mates;
    public final long at;

    public MatesSnapshot(List mates, long at) {
        this.mates = mates;
        this.at = at;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MatesSnapshot) {
                MatesSnapshot snapshot = (MatesSnapshot) o;
                if (mates.equals(snapshot.mates) && at == snapshot.at) return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(at) + (mates.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Snap(mates=" + mates + ", at=" + at + ")";
    }
}
