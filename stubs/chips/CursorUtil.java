package chips;

/** Readable name of foundation's LazyRow (chipRow): the content fills a list builder shown as a row. */
public final class CursorUtil {
    public static void chipRow(u2.r_2 modifier, Object state, Object contentPadding, Object horizontalArrangement,
            Object verticalAlignment, Object fling, boolean reverse, Object overscroll, Object content, i2.s_2 composer,
            int changed, int defaults) {
        k1.i_2 scope = new k1.i_2();
        i2.b_2.call(content, scope);
        scope.emit(modifier, composer, androidx.compose.ui.node.LayoutNode.ROW, i1.g_2.spacingOf(horizontalArrangement));
    }
}
