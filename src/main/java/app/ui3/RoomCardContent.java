/*
 * Two-argument composable callback that draws DashboardKt.ItemIcon for a stored CatalogRow,
 * modifier and size, reusing the changed flags captured at construction.
 */
package app.ui3;

import app.sync.CatalogRow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomCardContent implements va.e_2 {
    public final int changed;
    public final float size;
    public final CatalogRow row;
    public final u2.r_2 modifier;

    public RoomCardContent(CatalogRow catalogRow, u2.r_2 modifier, float f, int i) {
        this.row = catalogRow;
        this.modifier = modifier;
        this.size = f;
        changed = i;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        i2.s_2 composer = (i2.s_2) composerArg;
        ((Integer) changedArg).intValue();
        // ORs 1 into the captured changed value before handing it to i2.b_2.z, so 0 becomes 1 and
        // 6 becomes 7; the changedArg received here is not used.
        DashboardKt.ItemIcon(this.row, this.modifier, this.size, composer, i2.b_2.z(this.changed | 1));
        return Unit.INSTANCE;
    }
}
