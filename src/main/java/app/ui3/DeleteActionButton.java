/*
 * Renders either a label or an icon for an action entry, chosen by variant. Variant 0 formats the
 * label string with no arguments and draws it as text in the profile label style; any other value
 * draws the label string through ComponentsKt.PathIcon. In both branches, an action equal to
 * "delete" switches to the danger colour; otherwise text uses textColor and the icon uses
 * iconColor.
 */
package app.ui3;

import e2.w4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DeleteActionButton implements va.e_2 {
    public final int variant;
    public final String label;
    public final String action;
    public final WsColors colors;

    public DeleteActionButton(String str, String str2, WsColors wsColors, int i) {
        this.variant = i;
        this.label = str;
        this.action = str2;
        this.colors = wsColors;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                i2.s_2 composer = (i2.s_2) obj;
                int changed = (Integer) obj2;
                // As in the icon branch, drawing happens only when composer.N returns true;
                // otherwise composer.Q runs and nothing is drawn.
                if (composer.N(changed & 1, (changed & 3) != 2)) {
                    ha.h_2[] args = new ha.h_2[0];
                    String str = ComponentsKt.formatString(this.label, args, composer);
                    e4.k0_2 labelStyle = ProfileTextStyles.style(ProfileTextStyles.label);
                    // Intrinsics.areEqual is null-safe and exact, so a null action or "Delete" in
                    // another case gets the normal colour.
                    boolean isDelete = Intrinsics.areEqual(this.action, "delete");
                    WsColors wsColors = this.colors;
                    w4_2.b(str, null, isDelete ? wsColors.danger : wsColors.textColor, 0L, 0L, null, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 0, 65530);
                } else {
                    composer.Q();
                }
                return Unit.INSTANCE;
            }
            default: {
                i2.s_2 composer2 = (i2.s_2) obj;
                int changed = (Integer) obj2;
                if (composer2.N(changed & 1, (changed & 3) != 2)) {
                    boolean isDelete = Intrinsics.areEqual(this.action, "delete");
                    WsColors wsColors = this.colors;
                    // Only the colour depends on the action; the label is used directly as the
                    // icon's path string without formatting.
                    long j = isDelete ? wsColors.danger : wsColors.iconColor;
                    ComponentsKt.PathIcon(this.label, j, 20, null, false, composer2, 384, 24);
                } else {
                    composer2.Q();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
