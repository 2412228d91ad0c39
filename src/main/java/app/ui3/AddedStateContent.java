/*
 * Composable content lambda that draws one ActionButton, with its label key and path string chosen
 * by a Boolean flag; both variants share the stored onClick and enabled values.
 */
package app.ui3;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class AddedStateContent implements va.g_2 {
    public final Function0 onClick;
    public final boolean enabled;

    public AddedStateContent(Function0 function02, boolean z) {
        onClick = function02;
        enabled = z;
    }

    @Override
    public Object m(Object p0, Object p1, Object p2, Object p3) {
        return invoke(p0, p1, p2, p3);
    }

    @Override
    public final Object invoke(Object scopeArg, Object addedArg, Object composerArg, Object changedArg) {
        z0.j animatedScope = (z0.j) scopeArg;
        boolean booleanValue = ((Boolean) addedArg).booleanValue();
        i2.s_2 composer = (i2.s_2) composerArg;
        ((Integer) changedArg).intValue();
        Intrinsics.checkNotNullParameter(animatedScope, "$this$AnimatedContent");
        // Each branch opens with composer.V and its own key and closes with composer.p(false),
        // keeping the two variants apart; only that key, the label key and the path string differ.
        if (booleanValue) {
            composer.V(-994997468);
            ComponentsKt.ActionButton(ComponentsKt.formatString("lib.added", new Pair[0], composer), onClick, androidx.compose.foundation.layout.d_2.c(u2.o_2.a, 1.0f), "secondary", "M5 12.5l4.5 4.5L19 7.5", enabled, 40, composer, 1600896, 0);
            composer.p(false);
        } else {
            composer.V(-994992570);
            ComponentsKt.ActionButton(ComponentsKt.formatString("lib.addShort", new Pair[0], composer), onClick, androidx.compose.foundation.layout.d_2.c(u2.o_2.a, 1.0f), "secondary", "M12 5v14M5 12h14", enabled, 40, composer, 1600896, 0);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
