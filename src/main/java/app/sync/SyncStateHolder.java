package app.sync;

import app.db.SqlDatabase;

/**
 * Holds the database and one EntityRowWriter created with each instance.
 */
public final class SyncStateHolder {
    public final SqlDatabase database;
    public final EntityRowWriter lock = new EntityRowWriter(9);

    public SyncStateHolder(SqlDatabase database) {
        this.database = database;
    }
}
