/*
 * Access to the widgets table through a Room database. It offers a live flow of widget rows, a
 * suspending delete of rows whose id appears in a list, and a bulk action handed a whole list.
 * Both writes go through DbTransactions.performSuspending and return either the suspension marker
 * or Unit.
 */
package app.sync;

import java.util.List;

import androidx.room.RoomDatabase;
import app.db.util.DbTransactions;
import app.tasks.CollectionsUtil;
import app.tasks.config.Lookup;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetDeleteStore {
    public final RoomDatabase database;
    public final Lookup writer = new Lookup(7, new EntityRowWriter(11), new UpdateStatementAdapter(4));

    public WidgetDeleteStore(RoomDatabase sqlDatabase) {
        database = sqlDatabase;
    }

    /** The widgets not deleted, newest first, again whenever the table changes. */
    public final kotlinx.coroutines.flow.Flow<List<WidgetRow>> observeAll() {
        return db.k_2.i(database, new String[]{"widgets"}, new app.processtext.ProcessTextQueryFunction(23));
    }

    /**
     * The SQL is built per call with one placeholder for each list element, so a three-id list
     * yields an IN clause of three placeholders. BindStatementAction receives the same list to
     * bind in order.
     */
    public Object deleteByIds(List list, ContinuationImpl continuation) {
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM widgets WHERE id IN (");
        CollectionsUtil.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String sql = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sql, "toString(...)");
        Object result = DbTransactions.performSuspending(database, continuation, new BindStatementAction(sql, list, 3), false, true);
        // If the work suspends, the marker goes up to the caller's coroutine; otherwise the delete
        // has finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public Object purgeWidgets(List list, ContinuationImpl continuation) {
        // Hands this store and the list to a single performSuspending call, so the whole list is
        // handled by one action.
        Object result = DbTransactions.performSuspending(database, continuation, new DbActionLambda(3, this, list), false, true);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
