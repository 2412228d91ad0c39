/*
 * Data access for home_widgets rows. observeAll returns a Flow of all rows that emits again
 * whenever the table changes. updateWidget passes one row through the database helper and returns
 * either Unit or the suspension marker.
 */
package app.sync;

import androidx.room.RoomDatabase;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.coroutine.ContinuationImpl;

public final class WidgetUpdater {

    public final RoomDatabase database;
    public final l8.l_2 flow;

    public WidgetUpdater(RoomDatabase database) {
        this.database = database;
        this.flow = new l8.l_2(7,
                new EntityRowWriter(7),
                new UpdateStatementAdapter(1)
        );
    }

    /** The home widget rows, again whenever the table changes. */
    public final kotlinx.coroutines.flow.Flow<java.util.List<HomeWidgetRow>> observeAll() {
        return db.k_2.i(database, new String[]{"home_widgets"}, new app.processtext.ProcessTextQueryFunction(11));
    }

    public final Object updateWidget(final HomeWidgetRow row, final ContinuationImpl cont) {
        final RoomDatabase db = this.database;
        Object result = l3.c_2.M(db, cont, new a1.m0_2(29, this, row), false, true);
        // a suspended call hands the marker back to the caller
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Once the write has finished without suspending, the caller gets Unit rather than the
        // helper's own result.
        return Unit.INSTANCE;
    }
}
