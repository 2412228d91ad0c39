package nc;

import kotlin.ResultKt;

/**
 * Shared holder (R8-merged statics of several libraries); these are its kotlin.ResultKt members:
 * k is createFailure, K is throwOnFailure.
 */
public final class b_2 {
    private b_2() {
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void K(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose's border(modifier, width, color, shape); borders are not drawn. */
    public static u2.r_2 h(u2.r_2 modifier, float width, long color, b3.e0_2 shape) {
        return modifier;
    }

    /** Compose's pager: is the fling of this velocity going forward. */
    public static boolean w(n1.z_2 pager, float velocity) {
        return velocity > 0f;
    }

    /** Compose's pager dragGestureDelta: the stand-in's pager is not dragged. */
    public static float m(n1.z_2 pager) {
        return 0f;
    }

    /** Room's SQLiteConnectionUtil.getTotalChangedRows (helper "androidx"). */
    public static int u(androidx.sqlite.SQLiteConnection connection) {
        return androidx.room.util.SQLiteConnectionUtil.getTotalChangedRows(connection);
    }
}
