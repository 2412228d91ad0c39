package w1;

/** Stand-in for Compose foundation's text context-menu popup: a(session, menu) shows the menu's items as a column over the screen. */
public final class l_2 {
    private l_2() {
    }

    public static void a(y1.b_2 session, u1.c_2 menu, i2.s_2 composer, int changed) {
        androidx.compose.ui.node.LayoutNode column = new androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.COLUMN);
        composer.emit(column, () -> {
            for (Object component : menu.a) {
                if (component instanceof u1.d_2) {
                    u1.d_2 item = (u1.d_2) component;
                    androidx.compose.ui.node.LayoutNode text = composer.emit(new androidx.compose.ui.node.LayoutNode(androidx.compose.ui.node.LayoutNode.TEXT));
                    text.text = item.b;
                    text.modifier = androidx.compose.foundation.a_2.c(u2.o_2.a, true, null, null, (va.a_2) () -> item.d.k(session), 14);
                }
            }
        });
    }
}
