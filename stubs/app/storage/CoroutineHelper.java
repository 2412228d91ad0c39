// Room's FlowUtil (renamed): createFlow gives a flow of the block's result, run again whenever one
// of the tables changes.
package app.storage;

import androidx.room.RoomDatabase;

import kotlinx.coroutines.flow.Flow;

public final class CoroutineHelper {
    public static Flow<Object> createFlow(RoomDatabase database, String[] tableNames, Object block) {
        return db.k_2.i(database, tableNames, block);
    }
}
