/*
 * Immutable record of one event: id, title and day strings, start and end longs, and an allDay
 * flag. It has value equality over all six fields, a matching hash and a text form. Only the three
 * String arguments are null-checked; start and end are stored exactly as given.
 */
package app.sync;

import app.core.Util;
import app.dispatch2.PrefsHelper;
import app.files.FileNames;
import kotlin.jvm.internal.Intrinsics;

public final class EventRow {
    public final String id;
    public final String title;
    public final long start;
    public final long end;
    public final boolean allDay;
    public final String day;

    public EventRow(String id, String title, long start, long end, boolean allDay, String day) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(day, "day");
        this.id = id;
        this.title = title;
        this.start = start;
        this.end = end;
        this.allDay = allDay;
        this.day = day;
    }

    @Override
    public boolean equals(Object obj) {
    if (this == obj) {
        return true;
    }
    if (!(obj instanceof EventRow)) {
        return false;
    }
    EventRow eventRow = (EventRow) obj;
    if (!Intrinsics.areEqual(this.id, eventRow.id)) {
        return false;
    }
    if (!Intrinsics.areEqual(this.title, eventRow.title)) {
        return false;
    }
    // The long and boolean fields compare by exact value, and day is checked last.
    if (this.start != eventRow.start) {
        return false;
    }
    if (this.end != eventRow.end) {
        return false;
    }
    if (this.allDay != eventRow.allDay) {
        return false;
    }
    if (!Intrinsics.areEqual(this.day, eventRow.day)) {
        return false;
    }
    return true;
}

@Override
    public int hashCode() {
        // Seeds with id.hashCode() * 31, folds title, start, end and allDay in that order, then
        // adds day's hash outside the chain. These are the same six fields equals uses.
        return this.day.hashCode() + Util.combineBooleanHash(Util.combineLongHash(Util.combineLongHash(PrefsHelper.combineStringHash(this.id.hashCode() * 31, this.title, 31), 31, this.start), 31, this.end), 31, this.allDay);
    }

    @Override
    public String toString() {
        // Produces EventRow(id=…, title=…, start=…, end=…, allDay=…, day=…), printing start and
        // end as raw numbers.
        StringBuilder sb = FileNames.startBuilder("EventRow(id=", this.id, ", title=", this.title, ", start=");
    sb.append(this.start);
    sb.append(", end=");
    sb.append(this.end);
    sb.append(", allDay=");
    sb.append(this.allDay);
    sb.append(", day=");
    sb.append(this.day);
    sb.append(")");
    return sb.toString();
}
}
