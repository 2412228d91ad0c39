// Stands in for Room's TableInfo.Column under its minified name.
package app.widget.work;

import androidx.room.util.TableInfo;

public final class i_2 {
    public final TableInfo.Column a;

    public i_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
        a = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
