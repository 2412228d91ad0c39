package app.sync;

import androidx.room.RoomDatabase;

/**
 * Holds the database and one EntityRowWriter created with each instance.
 */
public final class SyncStateHolder {
    public final RoomDatabase database;
    public final EntityRowWriter lock = new EntityRowWriter(9);

    public SyncStateHolder(RoomDatabase database) {
        this.database = database;
    }

    /** The number of outbox operations, again whenever the outbox changes. */
    public final kotlinx.coroutines.flow.Flow<Integer> observeCount() {
        return db.k_2.i(database, new String[]{"outbox"}, new app.processtext.ProcessTextQueryFunction(14));
    }

    /** Outbox operations the server has not taken yet. */
    public int countDirty() {
        return (Integer) l3.c_2.M(database, new app.processtext.ProcessTextQueryFunction(15), true, false);
    }
}
