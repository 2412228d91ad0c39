/*
 * Hands a list of items, together with the connection, to one of the four adapters held by the
 * HabitDao. The connection arrives as an Object and is cast to s7.a_2. kind chooses the adapter: 0
 * is rowAdapter, 1 is recordAdapter, 2 is entryAdapter and any other value is itemAdapter.
 */
package app.sync;

import java.util.List;

public final class DaoDispatchAction implements va.c_2 {
    public final int kind;
    public final HabitDao database;
    public final List items;

    public DaoDispatchAction(HabitDao habitDao, List list, int kind) {
        this.kind = kind;
        this.database = habitDao;
        this.items = list;
    }

    @Override
    public final Object k(Object obj) {
        switch (this.kind) {
            case 0: {
                s7.a_2 connection = (s7.a_2) obj;
                wa.j.e(connection, "_connection");
                this.database.rowAdapter.D(connection, this.items);
                break;
            }
            case 1: {
                s7.a_2 connection = (s7.a_2) obj;
                wa.j.e(connection, "_connection");
                // Only kind 1 calls C on its adapter; the other kinds call D.
                this.database.recordAdapter.C(connection, this.items);
                break;
            }
            case 2: {
                s7.a_2 connection = (s7.a_2) obj;
                wa.j.e(connection, "_connection");
                this.database.entryAdapter.D(connection, this.items);
                break;
            }
            default: {
                s7.a_2 connection = (s7.a_2) obj;
                wa.j.e(connection, "_connection");
                this.database.itemAdapter.D(connection, this.items);
                break;
            }
        }
        // Nothing is caught here, so adapter exceptions reach the caller.
        return ha.o_2.a;
    }
}
