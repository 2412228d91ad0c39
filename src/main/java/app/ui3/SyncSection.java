package app.ui3;

import android.content.Context;

import app.compose.lambda.ComposableLambdaKt;
import app.compose.lazy.LazyItemScope;
import app.compose.runtime.Composer;
import app.compose.runtime.State;
import app.core.HomeScreenContent;
import functions.Function3;
import app.kotlin.Pair;
import app.kotlin.Unit;
import app.util.Intrinsics;

/**
 * Sync section item: a translated header and then a card whose content reads the store, navigator
 * and widget states.
 */
public final class SyncSection implements Function3 {
    public final HomeViewModel $store;
    public final FocusActions $navigator;
    public final Context $context;
    public final State $hasHomeWidget;
    public final State $hideWidgetLabel;
    public final State $isVip;
    public final State $widgets;

    public SyncSection(HomeViewModel homeViewModel, FocusActions focusActions, Context context, State state, State state2, State state3, State state4) {
        this.$store = homeViewModel;
        this.$navigator = focusActions;
        this.$context = context;
        this.$hasHomeWidget = state;
        this.$hideWidgetLabel = state2;
        this.$isVip = state3;
        this.$widgets = state4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            ComponentsKt.sectionHeader(ComponentsKt.translate("sync.title", new Pair[0], composer), null, null, composer, 0, 6);
            // The State objects are passed instead of their values, so the card content reads them
            // while it composes. The content lambda is remembered under a fixed key.
            ComponentsKt.sectionCard(ComposableLambdaKt.rememberLambda(-1581228128, new HomeScreenContent(this.$store, this.$navigator, this.$context, this.$hasHomeWidget, this.$hideWidgetLabel, this.$isVip, this.$widgets), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
