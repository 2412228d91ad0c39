package a1;

import android.database.SQLException;

import app.sync.HomeWidgetRow;
import app.sync.WidgetUpdater;

/** Room write blocks with two captured values; {@code kind} selects the body. */
public final class m0_2 implements va.c_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public m0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object k(Object args) {
        // 29: WidgetUpdater.updateWidget upserts the home widget row, insert first, update on a
        // uniqueness conflict.
        s7.a_2 connection = (s7.a_2) args;
        wa.j.e(connection, "_connection");
        l8.l_2 upserter = ((WidgetUpdater) this.first).flow;
        try {
            ((l3.c_2) upserter.K).E(connection, (HomeWidgetRow) this.second);
        } catch (SQLException e) {
            l8.l_2.k(e);
            ((h0.g_2) upserter.L).C(connection, this.second);
        }
        return ha.o_2.a;
    }
}
