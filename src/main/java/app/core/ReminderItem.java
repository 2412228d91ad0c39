/*
 * Immutable reminder value made of an id, a title and a trigger time in epoch milliseconds,
 * compared and hashed on all three fields.
 */
package app.core;

import app.dispatch2.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * One persisted scheduled reminder (also the Intent payload).
 */
public final class ReminderItem {
    public final String itemId;
    public final String itemTitle;
    public final long timeMillis;

    /**
     * The time comes first in the argument list even though it is the last field. parseReminders
     * passes the parsed at value in this first position.
     */
    public ReminderItem(long timeMillis, String itemId, String itemTitle) {
        this.itemId = itemId;
        this.itemTitle = itemTitle;
        this.timeMillis = timeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReminderItem)) return false;
        ReminderItem that = (ReminderItem) other;
        if (!Intrinsics.areEqual(this.itemId, that.itemId)) return false;
        if (!Intrinsics.areEqual(this.itemTitle, that.itemTitle)) return false;
        return this.timeMillis == that.timeMillis;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on itemId directly, so hashing needs a non-null id. equals, by contrast,
        // accepts nulls through Intrinsics.areEqual.
        int result = PrefsHelper.combineStringHash(itemId.hashCode() * 31, itemTitle, 31);
        return Long.hashCode(timeMillis) + result;
    }

    @Override
    public String toString() {
        return "Item(id=" + itemId + ", title=" + itemTitle
                + ", at=" + timeMillis + ")";
    }
}
