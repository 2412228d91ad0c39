/*
 * Compares two objects by a long key chosen by kind. Kind 0 uses the Long field K of ha.h_2, kind
 * 1 uses the timeMillis of ReminderItem, and any other value uses the at field of ReminderItem2.
 */
package app.core;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                return gc.l_2.l((Long) ((ha.h_2) obj).K, (Long) ((ha.h_2) obj2).K);
            case 1:
                return gc.l_2.l(((ReminderItem) obj).timeMillis, ((ReminderItem) obj2).timeMillis);
            default:
                return gc.l_2.l(((ReminderItem2) obj).at, ((ReminderItem2) obj2).at);
        }
    }
}
