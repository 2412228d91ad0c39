// Stands in for Room's DBUtil under a renamed name (same as l3.c_2.M).
package app.db.util;

import androidx.room.RoomDatabase;

import kotlin.coroutines.Continuation;

public final class DbTransactions {
    public static Object performSuspending(RoomDatabase db, Continuation continuation, Object block, boolean readOnly, boolean inTransaction) {
        return l3.c_2.M(db, continuation, block, readOnly, inTransaction);
    }
}
