package app.ui2;

/**
 * Stand-in for Compose foundation's LazyLayoutItemContentFactory: itemFactory gives the current
 * item provider; measureFunctionFor gives the content of one item.
 */
public final class FocusSession {
    public final va.a_2 itemFactory;

    public FocusSession(va.a_2 itemFactory) {
        this.itemFactory = itemFactory;
    }

    public kotlin.jvm.functions.Function2<Object, Object, Object> measureFunctionFor(int index, Object key, Object contentType) {
        return (composer, changed) -> {
            ((HabitState) itemFactory.a()).Item(index, key, (i2.s_2) composer, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
