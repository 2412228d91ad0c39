/*
 * An item callback for an indexed list: it reads the CatalogRow at the given index from the stored
 * list and invokes the stored content with that row and the composer. Both variants compute the
 * same dirty value and differ only in the integer passed to composer.V around the item.
 */
package app.ui3;

import app.sync.CatalogRow;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class TabItemList implements va.g_2 {
    public final int variant;
    public final List items;
    public final q2.d_2 itemContent;

    public TabItemList(List list, q2.d_2 content, int i) {
        this.variant = i;
        this.items = list;
        this.itemContent = content;
    }

    @Override
    public Object m(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.variant) {
            case 0: {
                k1.c_2 scope = (k1.c_2) obj;
                int index = ((Number) obj2).intValue();
                i2.s_2 composer = (i2.s_2) obj3;
                int changed = ((Number) obj4).intValue();
                // Merge the change state of the item scope and the index into the dirty flags
                int dirty;
                // The 6 and 0x30 bit groups are filled in only when the caller left them zero: the
                // scope adds 4 or 2 based on composer.f, and the index adds 32 or 16 based on
                // composer.d. For example, changed 0 with both checks true gives 4 | 32 = 36.
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                // The second argument is true unless dirty & 0x93 equals 146. For example, dirty
                // 18 gives 18 & 0x93 = 18, so true, while dirty 146 gives 146, so false.
                if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
                    // An index outside the list throws IndexOutOfBoundsException, and an element
                    // that is not a CatalogRow throws ClassCastException, both before composer.V
                    // runs.
                    CatalogRow row = (CatalogRow) this.items.get(index);
                    composer.V(-1264515280);
                    this.itemContent.invoke(row, composer, 48);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                k1.c_2 scope = (k1.c_2) obj;
                int index = ((Number) obj2).intValue();
                i2.s_2 composer = (i2.s_2) obj3;
                int changed = ((Number) obj4).intValue();
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = (composer.f(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.d(index) ? 32 : 16;
                }
                if (composer.N(dirty & 1, (dirty & 0x93) != 146)) {
                    CatalogRow row = (CatalogRow) this.items.get(index);
                    composer.V(794372513);
                    this.itemContent.invoke(row, composer, 48);
                    composer.p(false);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
