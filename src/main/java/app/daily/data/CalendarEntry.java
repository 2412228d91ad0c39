/*
 * Value type for one device calendar, holding its numeric id, display name, owning account and
 * color. equals and hashCode cover all four fields, and hashCode calls hashCode on name and
 * account, so both must be non-null.
 */
package app.daily.data;

import kotlin.jvm.internal.Intrinsics;

public final class CalendarEntry {
    public final String account;
    public final int color;
    public final long id;
    public final String name;

    public CalendarEntry(long id, String name, String account, int color) {
        this.id = id;
        this.name = name;
        this.account = account;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CalendarEntry)) {
            return false;
        }
        CalendarEntry calendarEntry = (CalendarEntry) other;
        if (this.id != calendarEntry.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, calendarEntry.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.account, calendarEntry.account)) {
            return false;
        }
        return this.color == calendarEntry.color;
    }

    @Override
    public final int hashCode() {
        // Chains id, name, account and color by multiplying by 31 at each step, using the same
        // fields equals compares.
        return (((((Long.hashCode(this.id) * 31) + this.name.hashCode()) * 31) + this.account.hashCode()) * 31) + Integer.hashCode(this.color);
    }

    @Override
    public final String toString() {
        return "Cal(id=" + this.id + ", name=" + this.name + ", account=" + this.account + ", color=" + this.color + ")";
    }
}
