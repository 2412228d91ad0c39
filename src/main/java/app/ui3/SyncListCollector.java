/*
 * Coroutine body that pushes the current widget list and the dark-theme flag from the colors into
 * the view model. create builds a fresh instance with the same captures and kind. invoke calls
 * create and then runs invokeSuspend directly, and every kind runs the same steps.
 */
package app.ui3;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutine.ContextualLambda;
import app.coroutines.result.Results;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

public final class SyncListCollector extends ContextualLambda implements Function2 {
    public final int kind;
    public final HomeViewModel $store;
    public final WsColors $colors;
    public final i2.a1_2 $widgets;

    /**
     * The last argument becomes kind and is copied into each instance that create makes.
     */
    public SyncListCollector(HomeViewModel homeViewModel, WsColors wsColors, i2.a1_2 mutableState, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.$store = homeViewModel;
        this.$colors = wsColors;
        this.$widgets = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new SyncListCollector(this.$store, this.$colors, this.$widgets, continuation, 0);
            default:
                return new SyncListCollector(this.$store, this.$colors, this.$widgets, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (i) {
            case 0: {
                // Runs the body at once on a new instance and returns Unit, with no suspension
                // point along the way.
                SyncListCollector collector = (SyncListCollector) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
            default: {
                SyncListCollector collector = (SyncListCollector) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any state is read.
                Results.throwOnFailure(obj);
                // Reads the widget list when the body runs, not when the lambda was created.
                List value = (List) this.$widgets.getValue();
                boolean isDark = this.$colors.isDark;
                // Sends the list together with isDark, so the store gets both values in one call.
                this.$store.updateWidgets(value, isDark);
                return Unit.INSTANCE;
            }
            default: {
                Results.throwOnFailure(obj);
                List value = (List) this.$widgets.getValue();
                boolean isDark = this.$colors.isDark;
                this.$store.updateWidgets(value, isDark);
                return Unit.INSTANCE;
            }
        }
    }
}
