/*
 * Holds a label array and an entry list, stored by reference exactly as passed in.
 */
package app.ui3;

import java.util.List;

public final class ItemGroup {
    public final String[] labels;
    public final List entries;

    public ItemGroup(String title, String[] labels, List entries) {
        this.labels = labels;
        this.entries = entries;
    }
}
