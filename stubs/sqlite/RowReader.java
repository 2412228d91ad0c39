// Stands in for androidx.sqlite.SQLiteStatement under a renamed name (bindText here takes the value
// first, as the minified one does). Served by s7.c_2.
package sqlite;

public interface RowReader extends androidx.sqlite.SQLiteStatement {
    default void bindText(String value, int index) {
        bindText(index, value);
    }
}
