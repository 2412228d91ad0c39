/*
 * Holds the arguments of an InfoCard call so the composer can re-run that call alone when it
 * recomposes. invoke takes the composer, rebuilds the change flags and calls InfoCard with the
 * captured values.
 */
package app.ui3;

import app.compose.runtime.ComposerOps;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * The captured title, subtitle, the two color strings and the click callback are passed to
 * InfoCard unchanged, in declaration order.
 */
public final class ProfileContentLambda implements va.e_2 {
    public final String $title;
    public final String $subtitle;
    public final String $textColor;
    public final String $highlightColor;
    public final Function0 $onProfileClick;
    public final int $$changed;
    public final int $$default;

    /**
     * Parameter order matches InfoCard, with the change flags and defaults mask last.
     */
    public ProfileContentLambda(String str, String str2, String str3, String str4, Function0 function0, int i, int i2) {
        this.$title = str;
        this.$subtitle = str2;
        this.$textColor = str3;
        this.$highlightColor = str4;
        this.$onProfileClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public Object j(Object p0, Object p1) {
        return invoke(p0, p1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        i2.s_2 composer = (i2.s_2) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is ORed in and the flags are updated, as in the divider restart body, before the
        // card is re-invoked.
        int changedFlags = ComposerOps.updateChangedFlags(this.$$changed | 1);
        ComponentsKt.InfoCard(this.$title, this.$subtitle, this.$textColor, this.$highlightColor, this.$onProfileClick, composer, changedFlags, this.$$default);
        return Unit.INSTANCE;
    }
}
