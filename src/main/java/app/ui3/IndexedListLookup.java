/*
 * A one-argument callback that treats its argument as a Number index into the stored list and
 * always returns null; all three variants run the same lookup.
 */
package app.ui3;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

public final class IndexedListLookup implements va.c_2 {
    public final int variant;
    public final ArrayList items;

    public IndexedListLookup(int i, ArrayList arrayList) {
        this.variant = i;
        this.items = arrayList;
    }

    // Only looks the index up in the list; the element itself is discarded.
    @Override
    public Object k(Object p0) {
        return invoke(p0);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // A non-Number argument throws ClassCastException, and an index outside 0 to
                // size-1 throws IndexOutOfBoundsException from ArrayList.get. Fractions are
                // truncated by intValue, so 2.7 reads index 2.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
            default: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                break;
            }
        }
        return null;
    }
}
