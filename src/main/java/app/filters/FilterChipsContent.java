package app.filters;

import app.circle.CircleListItemLambda;
import app.sync.CategoryRow;
import app.ui3.ListItemSelector;
import app.ui3.StateSectionContent;

import java.util.ArrayList;
import java.util.List;

/**
 * The Library header's chips (kind 11), the content of its LazyRow: "all", then one chip per
 * category of the picked type. A chip puts its category into selected ("" for all).
 */
public final class FilterChipsContent implements va.c_2 {
    public final i2.a1_2 selected;
    public final i2.a1_2 categories;
    public final i2.s2_2 type;
    public final int kind;

    public FilterChipsContent(i2.a1_2 selected, i2.a1_2 categories, i2.s2_2 type, int kind) {
        this.selected = selected;
        this.categories = categories;
        this.type = type;
        this.kind = kind;
    }

    @Override
    public final Object k(Object obj) {
        k1.i_2 lazyRowScope = (k1.i_2) obj;
        wa.j.e(lazyRowScope, "$this$LazyRow");
        k1.i_2.o(lazyRowScope, "all", new q2.d_2(-1416210374, new StateSectionContent(this.selected, 1), true), 3);
        ArrayList list = new ArrayList();
        for (Object category : (List) this.categories.getValue()) {
            if (wa.j.a(((CategoryRow) category).type, this.type.getValue())) {
                list.add(category);
            }
        }
        lazyRowScope.p(list.size(), new e9.f_2(13, new ListItemSelector(17), list), null,
                new q2.d_2(-1885323305, new CircleListItemLambda(list, this.selected, 1), true));
        return ha.o_2.a;
    }
}
