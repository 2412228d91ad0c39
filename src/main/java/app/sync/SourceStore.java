/*
 * Access to the tasks table through a Room database. It offers a live flow of task rows and two
 * suspending writes, one keyed by a single source string and one by a list. Both writes go through
 * DbTransactions.performSuspending and return either the suspension marker or Unit.
 */
package app.sync;

import java.util.List;

import androidx.room.RoomDatabase;
import app.db.util.DbTransactions;
import app.storage.DbQuery;
import app.tasks.config.Lookup;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SourceStore {
    public final RoomDatabase database;
    public final Lookup writer = new Lookup(7, new EntityRowWriter(10), new UpdateStatementAdapter(3));

    public SourceStore(RoomDatabase sqlDatabase) {
        database = sqlDatabase;
    }

    /** The tasks, open ones first, again whenever the table changes. */
    public final kotlinx.coroutines.flow.Flow<List<TaskRow>> observeAll() {
        return db.k_2.i(database, new String[]{"tasks"}, new app.processtext.ProcessTextQueryFunction(20));
    }

    public Object purgeSource(String source, ContinuationImpl continuation) {
        // The action runs through performSuspending with the caller's continuation. If the work
        // suspends, the marker is passed up so the coroutine can resume later; otherwise Unit is
        // returned because no result is needed.
        Object result = DbTransactions.performSuspending(database, continuation, new DbQuery(source, 16), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object purgeSources(List list, ContinuationImpl continuation) {
        // Same pattern as purgeSource, but the action receives this store and the whole list, so
        // every entry is handled within one performSuspending call.
        Object result = DbTransactions.performSuspending(database, continuation, new DbActionLambda(2, this, list), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
