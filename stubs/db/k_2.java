// Shared holder (R8-merged statics); AndroidX members only here: i = Room's FlowUtil.createFlow
// (not in a transaction).
package db;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.CoroutineContext;

public final class k_2 {
    public static Flow i(RoomDatabase db, String[] tableNames, Object block) {
        return FlowUtil.createFlow(db, false, tableNames, l3.c_2.block(block));
    }

    // kotlin member: g = chunked/windowed's check that size and step are positive.
    public static void g(int size, int step) {
        if (size <= 0 || step <= 0) {
            throw new IllegalArgumentException("size " + size + " and step " + step + " must be greater than zero.");
        }
    }

    // kotlin member: K = CoroutineContext.plus.
    public static CoroutineContext K(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }

    // Compose's members: f = alpha, a = HorizontalPager (shows the current page only).

    public static u2.r_2 f(u2.r_2 modifier, float alpha) {
        return modifier.with("alpha", null, alpha);
    }

    public static void a(n1.z_2 state, u2.r_2 modifier, Object contentPadding, Object pageSize, float pageSpacing,
            Object alignment, Object fling, boolean userScrollEnabled, Object reverse, Object key, Object connection,
            Object pageContent, i2.s_2 composer, int changed) {
        androidx.compose.ui.node.LayoutNode n = new androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.BOX);
        n.modifier = modifier;
        int page = state.k();
        composer.emit(n, () -> composer.group("page:" + page, () -> i2.b_2.call(pageContent, n, page, composer, 0)));
    }

    // Compose's members: L = WindowInsets.navigationBars (none under this host), V = Modifier.windowInsetsPadding.
    public static c1.u1_2 L(i2.s_2 composer) {
        return c1.u1_2.NONE;
    }

    public static u2.r_2 V(u2.r_2 modifier, c1.u1_2 insets) {
        return modifier;
    }

    /** Compose foundation's toExtractedText: the whole text with its selection. */
    public static android.view.inputmethod.ExtractedText e(j4.u_2 value) {
        android.view.inputmethod.ExtractedText text = new android.view.inputmethod.ExtractedText();
        text.text = value.a.K;
        text.startOffset = 0;
        text.partialEndOffset = value.a.K.length();
        text.partialStartOffset = -1;
        text.selectionStart = e4.j0_2.f(value.b);
        text.selectionEnd = e4.j0_2.e(value.b);
        text.flags = value.a.K.indexOf('\n') < 0 ? android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE : 0;
        return text;
    }
    /** Compose foundation's getSelectedText (span styles not kept). */
    public static e4.g_2 C(j4.u_2 value) {
        return new e4.g_2(value.a.K.substring(e4.j0_2.f(value.b), e4.j0_2.e(value.b)));
    }

    /** Compose foundation's getTextBeforeSelection: up to maxChars before the selection. */
    public static e4.g_2 E(j4.u_2 value, int maxChars) {
        int start = e4.j0_2.f(value.b);
        return new e4.g_2(value.a.K.substring(Math.max(0, start - maxChars), start));
    }

    /** Compose foundation's getTextAfterSelection: up to maxChars after the selection. */
    public static e4.g_2 D(j4.u_2 value, int maxChars) {
        int end = e4.j0_2.e(value.b);
        return new e4.g_2(value.a.K.substring(end, (int) Math.min((long) end + maxChars, value.a.K.length())));
    }
}
