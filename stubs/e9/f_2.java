// Lazy list item key of items(list, key = selector) (merged lambda; kinds 6, 7, 13): the key of the
// item at an index is the selector's value for list[index].
package e9;

import java.util.List;

public final class f_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;
    public final Object selector;
    public final List list;

    public f_2(int kind, Object selector, List list) {
        this.kind = kind;
        this.selector = selector;
        this.list = list;
    }

    @Override
    public Object invoke(Object index) {
        return i2.b_2.call(selector, list.get((Integer) index));
    }
}
