package k1;

import java.util.ArrayList;

/**
 * Stand-in for Compose's LazyListScope (the one list builder, for Java and Kotlin callers): it
 * collects the items; the list composes every one of them, each in a group of its own.
 * o = item(scope, key, content, defaults), p = items(count, key, contentType, itemContent).
 */
public class i_2 implements androidx.compose.foundation.lazy.LazyListScope {
    public final ArrayList<Object[]> contents = new ArrayList<>();

    public static void o(i_2 scope, Object key, Object content, int defaults) {
        scope.contents.add(new Object[] {key != null ? key : "item" + scope.contents.size(), content, null});
    }

    public void p(int count, Object key, Object contentType, Object itemContent) {
        for (int i = 0; i < count; i++) {
            Object k = key == null ? null : i2.b_2.call(key, i);
            contents.add(new Object[] {k != null ? k : "item" + contents.size(), itemContent, i});
        }
    }

    @Override
    public void item(Object key, kotlin.jvm.functions.Function1<? super androidx.compose.foundation.lazy.LazyItemScope, kotlin.Unit> content) {
        o(this, key, content, 0);
    }

    @Override
    public void items(int count, kotlin.jvm.functions.Function1<? super Integer, ?> key,
            kotlin.jvm.functions.Function2<? super androidx.compose.foundation.lazy.LazyItemScope, ? super Integer, kotlin.Unit> itemContent) {
        p(count, key, null, itemContent);
    }

    /** The receiver each item's content gets. */
    protected Object itemScope() {
        return c_2.INSTANCE;
    }

    /** Emits the list: a column holding every item. */
    public void emit(u2.r_2 modifier, i2.s_2 composer) {
        emit(modifier, composer, androidx.compose.ui.node.LayoutNode.COLUMN, 0f);
    }

    /** Emits the list as a column or a row (LazyRow), with a gap between items. */
    public void emit(u2.r_2 modifier, i2.s_2 composer, int kind, float spacing) {
        Object scope = itemScope();
        androidx.compose.ui.node.LayoutNode node = new androidx.compose.ui.node.LayoutNode(kind);
        node.spacing = spacing;
        node.modifier = modifier == null ? u2.o_2.a : modifier;
        composer.emit(node, () -> {
            for (Object[] item : contents) {
                composer.group(item[0], () -> {
                    if (item[2] == null) {
                        i2.b_2.content(item[1], scope, composer);
                    } else if (item[1] instanceof kotlin.jvm.functions.Function2 && !(item[1] instanceof q2.d_2)) {
                        ((kotlin.jvm.functions.Function2) item[1]).invoke(scope, item[2]);
                    } else {
                        i2.b_2.call(item[1], scope, item[2], composer, 0);
                    }
                });
            }
        });
    }
}
