// Shared holder (R8-merged statics); AndroidX members only here: x = Room's
// SQLiteStatementUtil.getColumnIndexOrThrow.
package ya;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

public final class a_2 {
    /** kotlin.math roundToInt */
    public static int F(float value) {
        // NaN gives 0 here, whereas Kotlin's roundToInt throws for NaN.
        return Math.round(value);
    }

    public static int x(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** kotlin.math roundToInt (as TaskDispatcher's decoder sizes its densities). */
    public static int E(double value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // Compose's members (helper "compose"): d and e = LazyColumn, a = Canvas (nothing drawn),
    // c = GridItemSpan's packed value, f = a container running its content.

    public static void d(u2.r_2 modifier, Object state, Object contentPadding, Object reverse, Object arrangement,
            Object alignment, boolean userScrollEnabled, Object fling, Object content, i2.s_2 composer, int changed, int defaults) {
        lazyColumn(modifier, contentPadding, arrangement, content, composer);
    }

    public static void e(u2.r_2 modifier, Object state, Object contentPadding, Object arrangement, Object alignment,
            Object fling, boolean reverse, Object overscroll, Object content, i2.s_2 composer, int changed, int defaults) {
        lazyColumn(modifier, contentPadding, arrangement, content, composer);
    }

    /**
     * Unlike LazyColumn, this ignores the list state, reverse layout, alignment, the scroll flag
     * and fling.
     */
    static void lazyColumn(u2.r_2 modifier, Object contentPadding, Object arrangement, Object content, i2.s_2 composer) {
        k1.i_2 scope = new k1.i_2();
        i2.b_2.call(content, scope);
        u2.r_2 m = modifier == null ? u2.o_2.a : modifier;
        if (contentPadding instanceof i1.m0_2) {
            m = androidx.compose.foundation.layout.a_2.i(m, (i1.m0_2) contentPadding);
        }
        scope.emit(m, composer, androidx.compose.ui.node.LayoutNode.COLUMN, i1.g_2.spacingOf(arrangement));
    }

    public static void a(int changed, i2.s_2 composer, u2.r_2 modifier, Object onDraw) {
        // onDraw is never called, unlike Canvas, which runs it on each draw.
        i1.n_2.a(modifier, composer, 0);
    }

    public static long c(int span) {
        return span;
    }

    public static void f(u2.r_2 modifier, Object content, i2.s_2 composer, int changed) {
        androidx.compose.ui.node.LayoutNode n = new androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.BOX);
        n.modifier = modifier == null ? u2.o_2.a : modifier;
        composer.emit(n, () -> i2.b_2.content(content, composer));
    }
}
