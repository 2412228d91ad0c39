/*
 * Pairs the rows to upsert with the rows to delete for one sync pass, with value equality over
 * both lists. Two plans match when both lists have equal elements in the same order. upsert must
 * be an ArrayList, while delete may be any List.
 */
package app.sync;

import java.util.ArrayList;
import java.util.List;

public final class SyncPlan {

    public final ArrayList upsert;
    public final List delete;

    /**
     * Both lists must be non-null, because equals, hashCode and toString all use them.
     */
    public SyncPlan(ArrayList list, List list2) {
        this.upsert = list;
        this.delete = list2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncPlan)) {
            return false;
        }
        SyncPlan syncPlan = (SyncPlan) other;
        if (!this.upsert.equals(syncPlan.upsert)) {
            return false;
        }
        return this.delete.equals(syncPlan.delete);
    }

    @Override
    public final int hashCode() {
        return this.delete.hashCode() + (this.upsert.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The printed name is Plan, not SyncPlan.
        return "Plan(upsert=" + this.upsert + ", delete=" + this.delete + ")";
    }
}
