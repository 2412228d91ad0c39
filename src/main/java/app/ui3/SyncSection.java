/*
 * Content of a lazy-list item: a localized "sync.title" header followed by a centered column. The
 * column content is a HomeScreenContent built from the captured view model, navigator, context and
 * four state holders. That content is remembered under a fixed key, and the body is skipped when
 * the composer allows it.
 */
package app.ui3;

import android.content.Context;

import app.compose.lambda.ComposableLambdaKt;
import app.core.HomeScreenContent;
import kotlin.jvm.functions.Function3;
import app.kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each field is passed to HomeScreenContent as is, and the states are not read here.
 */
public final class SyncSection implements va.f_2 {
    public final HomeViewModel $store;
    public final FocusActions $navigator;
    public final Context $context;
    public final i2.s2_2 $hasHomeWidget;
    public final i2.s2_2 $hideWidgetLabel;
    public final i2.s2_2 $isVip;
    public final i2.s2_2 $widgets;

    public SyncSection(HomeViewModel homeViewModel, FocusActions focusActions, Context context, i2.s2_2 state, i2.s2_2 state2, i2.s2_2 state3, i2.s2_2 state4) {
        this.$store = homeViewModel;
        this.$navigator = focusActions;
        this.$context = context;
        this.$hasHomeWidget = state;
        this.$hideWidgetLabel = state2;
        this.$isVip = state3;
        this.$widgets = state4;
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
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Runs only when shouldExecute allows it for these flags. Otherwise skipToGroupEnd skips
        // the whole item.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComponentsKt.sectionHeader(ComponentsKt.formatString("sync.title", new Pair[0], composer), null, null, composer, 0, 6);
            // The fixed key -1581228128 lets the composer reuse the remembered lambda across
            // recompositions of this item.
            ComponentsKt.CenteredColumn(ComposableLambdaKt.rememberLambda(-1581228128, new HomeScreenContent(this.$store, this.$navigator, this.$context, this.$hasHomeWidget, this.$hideWidgetLabel, this.$isVip, this.$widgets), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
