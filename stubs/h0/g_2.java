// Shared holder (R8-merged): Room's EntityDeleteOrUpdateAdapter (q = createQuery, i = bind,
// C = handle) and the static w = SQLite.execSQL.
package h0;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public abstract class g_2 extends EntityDeleteOrUpdateAdapter<Object> {
    public abstract String q();

    public abstract void i(s7.c_2 statement, Object entity);

    @Override
    protected final String createQuery() {
        return q();
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        i(s7.c_2.of(statement), entity);
    }

    public final int C(SQLiteConnection connection, Object entity) {
        return handle(connection, entity);
    }

    public static void w(SQLiteConnection connection, String sql) {
        SQLite.execSQL(connection, sql);
    }

    // okio member (helper "devices"): l = Okio.buffer, a source read whole into memory.
    public static lc.BufferedSource l(java.io.InputStream source) {
        return new lc.BufferedSource(source);
    }

    // Compose member: j = bringIntoView of a node (bounds from the provider); the stand-in's views show the whole
    // content, so there is nothing to scroll.
    public static Object j(Object node, Object boundsProvider, Object continuation) {
        return kotlin.Unit.INSTANCE;
    }
}
