/*
 * Returns null for every index in every variant, after reading the element at that index from the
 * captured list. All branches are alike, so the variant does not change the outcome. That read
 * still throws IndexOutOfBoundsException for an index outside the list.
 */
package app.circle;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemAccessor implements va.c_2 {
    public final int variant;
    public final List items;

    /**
     * The argument order is variant first, then the list.
     */
    public ListItemAccessor(int i, List list) {
        this.variant = i;
        this.items = list;
    }

    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                // Any Number is accepted; intValue keeps only the low 32 bits of a larger Long.
                this.items.get(((Number) obj).intValue());
                return null;
            case 1:
                this.items.get(((Number) obj).intValue());
                return null;
            case 2:
                this.items.get(((Number) obj).intValue());
                return null;
            case 3:
                this.items.get(((Number) obj).intValue());
                return null;
            case 4:
                this.items.get(((Number) obj).intValue());
                return null;
            case 5:
                this.items.get(((Number) obj).intValue());
                return null;
            case 6:
                this.items.get(((Number) obj).intValue());
                return null;
            case 7:
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
