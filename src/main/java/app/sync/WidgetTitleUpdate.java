/*
 * Statement action that renames one widget: given an open SQLite connection, it sets the title and
 * updatedAt of the row with the matching id, marks that row pending, and returns Unit.
 */
package app.sync;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetTitleUpdate implements va.c_2 {
    public final String title;
    public final long updatedAt;
    public final String id;

    /**
     * The constructor takes updatedAt first, unlike the field order.
     */
    public WidgetTitleUpdate(long updatedAt, String title, String id) {
        this.title = title;
        this.updatedAt = updatedAt;
        this.id = id;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        // pending is set to 1 in the SQL itself, so every title change made through this action
        // marks the row pending; an id with no row changes nothing.
        SQLiteStatement statement = _connection.prepare("UPDATE widgets SET title = ?, pending = 1, updatedAt = ? WHERE id = ?");
        try {
            statement.bindText(1, this.title);
            statement.bindLong(2, this.updatedAt);
            statement.bindText(3, this.id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
