/*
 * Lazy-list item body for the Me tab: on each composition it either emits a centered column
 * holding a CircleScreenContent built from the six captured values, or skips when the composer
 * reports nothing changed.
 */
package app.ui3;

import android.content.Context;

import app.circle.CircleScreenContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Me tab item: the card with the language, theme and widget-title settings (CircleScreenContent variant 2). */
public final class SheetContent implements va.f_2 {
    public final WsColors colors;
    public final Context context;
    public final HomeViewModel viewModel;
    public final i2.s2_2 languageState;
    public final i2.a1_2 theme;
    public final i2.a1_2 titles;

    public SheetContent(WsColors colors, Context context, HomeViewModel viewModel, i2.s2_2 languageState, i2.a1_2 theme, i2.a1_2 titles) {
        this.colors = colors;
        this.context = context;
        this.viewModel = viewModel;
        this.languageState = languageState;
        this.theme = theme;
        this.titles = titles;
    }

    @Override
    public Object i(Object p0, Object p1, Object p2) {
        return invoke(p0, p1, p2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        k1.c_2 lazyItemScope = (k1.c_2) obj;
        i2.s_2 composer = (i2.s_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The item receiver must not be null; the check throws before anything is composed.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The second argument is true unless the bits under mask 17 equal exactly 16; an intValue
        // of 16 gives false, and an intValue of 17 gives true.
        if (composer.N(intValue & 1, (intValue & 17) != 16)) {
            ComponentsKt.CenteredColumn(q2.i_2.d(-1187339018, new CircleScreenContent(colors, context, viewModel, languageState, theme, titles), composer), composer, 6);
        } else {
            composer.Q();
        }
        return Unit.INSTANCE;
    }
}
