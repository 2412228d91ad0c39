// Stands in for androidx.sqlite.SQLiteConnection under its minified name (c0 = prepare): wraps the
// real connection Room hands out, so it can be cast to every name the callers use.
package s7;

import androidx.sqlite.SQLiteConnection;

public final class a_2 implements sqlite.SQLiteConnection {
    public final SQLiteConnection connection;

    public a_2(SQLiteConnection connection) {
        this.connection = connection;
    }

    public static a_2 of(SQLiteConnection connection) {
        return connection instanceof a_2 ? (a_2) connection : new a_2(connection);
    }

    @Override
    public c_2 prepare(String sql) {
        return new c_2(connection.prepare(sql));
    }

    public final c_2 c0(String sql) {
        return prepare(sql);
    }

    @Override
    public void close() {
        connection.close();
    }
}
