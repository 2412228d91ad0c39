// Stands in for androidx.sqlite.SQLiteConnection under a renamed name: the real interface, with
// prepare giving the renamed statement type. Served by s7.a_2.
package sqlite;

public interface SQLiteConnection extends androidx.sqlite.SQLiteConnection {
    @Override
    RowReader prepare(String sql);
}
