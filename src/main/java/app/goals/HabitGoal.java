package app.goals;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

/**
 * The app's merged comparators, picked by kind. 4 is compareBy(selector): the values the selector
 * gives for both sides decide the order.
 */
public final class HabitGoal implements Comparator {
    public final int kind;
    public final Object arg;

    public HabitGoal(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final int compare(Object a, Object b) {
        Function1 selector = (Function1) this.arg;
        return ComparisonsKt.compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
    }
}
