/*
 * A two-argument callback that renders DashboardKt.LibraryCard from its stored catalog row, title,
 * two booleans and three actions. It passes the composer argument and a flag value from i2.b_2.z
 * applied to the stored flags ORed with 1.
 */
package app.ui3;

import app.sync.CatalogRow;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SwgTabContent implements va.e_2 {
    public final CatalogRow state;
    public final String title;
    public final boolean selected;
    public final boolean enabled;
    public final Function0 onOpen;
    public final Function0 onEdit;
    public final Function0 onRemove;
    public final int changedFlags;

    public SwgTabContent(CatalogRow catalogRow, String str, boolean z, boolean z2, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.state = catalogRow;
        this.title = str;
        this.selected = z;
        this.enabled = z2;
        this.onOpen = function0;
        this.onEdit = function02;
        this.onRemove = function03;
        this.changedFlags = i;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).intValue();
        // ORing with 1 sets the low bit whatever was stored: a stored 6 becomes 7 before the call,
        // and a stored 7 stays 7. The incoming Integer is only unboxed and does not affect the
        // flags.
        int flags = i2.b_2.z(this.changedFlags | 1);
        DashboardKt.LibraryCard(this.state, this.title, this.selected, this.enabled, this.onOpen, this.onEdit, this.onRemove, composer, flags);
        return Unit.INSTANCE;
    }
}
