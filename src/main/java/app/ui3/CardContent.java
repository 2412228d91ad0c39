/*
 * Captures every argument of ComponentsKt.SettingsItem so the call can be replayed later. invoke
 * takes the composer as its first argument and ignores the second. It then forwards the stored
 * values, with bit 0 of the change mask forced on and the defaults mask unchanged.
 */
package app.ui3;

import kotlin.Unit;
import i2.b_2;
import i2.s_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardContent implements va.e_2 {
    public final Function2 content;
    public final Function0 onClick;
    public final String subtitle;
    public final String iconPath;
    public final String title;
    public final Function0 secondaryAction;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public CardContent(String str, String str2, String str3, Function0 function0, Function2 function2, boolean z, Function0 function02, int i, int i2) {
        this.iconPath = str;
        this.title = str2;
        this.subtitle = str3;
        this.onClick = function0;
        this.content = function2;
        this.enabled = z;
        this.secondaryAction = function02;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // content and secondaryAction are stored as plain Function types but cast here. Callers
        // must therefore pass objects that also implement va.e_2 and va.a_2, or this line throws
        // ClassCastException.
        ComponentsKt.SettingsItem(this.iconPath, this.title, this.subtitle, this.onClick, (va.e_2) this.content, this.enabled, (va.a_2) this.secondaryAction, (s_2) obj, b_2.z(1 | this.changed), this.defaults);
        return Unit.INSTANCE;
    }
}
