/*
 * Reads and writes the kv table through the given Room database. The upserter pairs an
 * EntityRowWriter of kind 8, which is a plain kv INSERT, with an UpdateStatementAdapter, and
 * upsertKv runs DbActionLambda kind 0 against it. Both observe methods rerun their query whenever
 * the kv table changes.
 */
package app.sync;

import app.storage.DbQuery;

public final class KvRepository {

    public final androidx.room.RoomDatabase database;
    public final l8.l_2 upserter;

    public KvRepository(androidx.room.RoomDatabase database) {
        this.database = database;
        this.upserter = new l8.l_2(7, new EntityRowWriter(8), new UpdateStatementAdapter(2));
    }

    public final kotlinx.coroutines.flow.Flow observeKv(String key) {
        String[] strArr = {"kv"};
        return db.k_2.i(this.database, strArr, new DbQuery(key, 14));
    }

    /** The value stored under key, null while it is unset, again whenever kv changes. */
    public final kotlinx.coroutines.flow.Flow<String> observe(String key) {
        return db.k_2.i(this.database, new String[]{"kv"}, (kotlin.jvm.functions.Function1) connection -> {
            KvRow row = (KvRow) new DbQuery(key, 13).invoke(connection);
            return row == null ? null : row.value;
        });
    }

    public final Object upsertKv(KvRow row, na.c_2 $completion) {
        // If the write suspends, the suspension marker is returned and the caller resumes later;
        // otherwise ha.o_2.a is returned at once.
        Object result = l3.c_2.M(this.database, $completion, new DbActionLambda(0, this, row), false, true);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ha.o_2.a;
    }
}
