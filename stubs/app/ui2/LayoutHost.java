package app.ui2;

import androidx.compose.ui.node.LayoutNode;

/**
 * Stand-in for Compose foundation's LazyLayout: the stand-in composes every item of the provider,
 * in order, into one column (no measuring, no lazy windowing).
 */
public final class LayoutHost {
    private LayoutHost() {
    }

    public static void layout(va.a_2 itemProvider, u2.r_2 modifier, LayoutState state, Object measurePolicy, i2.s_2 composer, int changed) {
        LayoutNode column = new LayoutNode(LayoutNode.COLUMN);
        column.modifier = modifier;
        composer.emit(column, () -> {
            HabitState provider = (HabitState) itemProvider.a();
            int count = provider.getItemCount();
            for (int i = 0; i < count; i++) {
                Object key = provider.getKey(i);
                composer.startMovableGroup(-1, key);
                provider.Item(i, key, composer, 0);
                composer.endMovableGroup();
            }
        });
    }
}
