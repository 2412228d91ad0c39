// Shared holder (R8-merged): Room's EntityUpsertAdapter (K = insert adapter, L = update adapter,
// C = upsert; k = the check that a failed insert was a uniqueness conflict).
package l8;

import android.database.SQLException;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityUpsertAdapter;
import androidx.sqlite.SQLiteConnection;

public class l_2 {
    public final int kind;
    public final Object K;
    public final Object L;

    public l_2(int kind, Object insertAdapter, Object updateAdapter) {
        this.kind = kind;
        this.K = insertAdapter;
        this.L = updateAdapter;
    }

    public final void C(SQLiteConnection connection, Iterable entities) {
        new EntityUpsertAdapter<Object>((EntityInsertAdapter<Object>) K, (EntityDeleteOrUpdateAdapter<Object>) L).upsert(connection, (Iterable<Object>) entities);
    }

    public static void k(SQLException e) {
        String message = e.getMessage();
        if (message == null || !(message.toLowerCase().contains("unique") || message.contains("2067") || message.contains("1555"))) {
            throw e;
        }
    }
}
