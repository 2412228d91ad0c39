// Stands in for Room's TableInfo.Index under its minified name.
package app.widget.work;

import androidx.room.util.TableInfo;

import java.util.List;

public final class k_2 {
    public final TableInfo.Index a;

    public k_2(String name, boolean unique, List<String> columns, List<String> orders) {
        a = new TableInfo.Index(name, unique, columns, orders);
    }
}
