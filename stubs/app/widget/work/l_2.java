// Stands in for Room's TableInfo under its minified name: holds the real TableInfo, which does the
// comparing and the describing.
package app.widget.work;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public final class l_2 {
    public final TableInfo a;

    public l_2(TableInfo info) {
        a = info;
    }

    public l_2(String name, Map<String, i_2> columns, Set foreignKeys, Set<k_2> indices) {
        Map<String, TableInfo.Column> realColumns = new LinkedHashMap<>();
        for (Map.Entry<String, i_2> entry : columns.entrySet()) {
            realColumns.put(entry.getKey(), entry.getValue().a);
        }
        Set<TableInfo.Index> realIndices = new LinkedHashSet<>();
        for (k_2 index : indices) {
            realIndices.add(index.a);
        }
        a = new TableInfo(name, realColumns, foreignKeys, realIndices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && a.equals(((l_2) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }

    @Override
    public String toString() {
        return a.toString();
    }
}
