package app.ui3;

import kotlin.Unit;
import i2.b_2;
import i2.s_2;
import u2.r_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * One class serves two restart lambdas, and the constructor sets `service`. The String form calls
 * LabeledField again, the other calls ButtonWithIcon.
 */
public final class SectionContent implements Function2 {
    public final Object action;
    public final Function2 content;
    public final Object data;
    public final r_2 modifier;
    public final int changed;
    public final int recomposeFlags;
    public final int service;

    public SectionContent(String str, r_2 modifier, String str2, Function2 function2, int i, int i2) {
        this.service = 1;
        this.data = str;
        this.modifier = modifier;
        this.action = str2;
        this.content = function2;
        this.changed = i;
        this.recomposeFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fields are typed Object so both forms can share them. The casts rely on `service`
        // matching the constructor used, so any new constructor must set it the same way.
        if (this.service != 0) {
            ComponentsKt.LabeledField((String) this.data, this.modifier, (String) this.action, this.content, (s_2) obj, b_2.z(1 | this.changed), this.recomposeFlags);
            return Unit.INSTANCE;
        }
        ComponentsKt.ButtonWithIcon(this.modifier, (i1.m0_2) this.data, (Function0) this.action, (q2.d_2) this.content, (s_2) obj, b_2.z(this.changed | 1), this.recomposeFlags);
        return Unit.INSTANCE;
    }

    public SectionContent(r_2 modifier, i1.m0_2 itemColors, Function0 function0, q2.d_2 cachedLambda, int i, int i2) {
        this.service = 0;
        this.modifier = modifier;
        this.data = itemColors;
        this.action = function0;
        this.content = cachedLambda;
        this.changed = i;
        this.recomposeFlags = i2;
    }
}
