package i2;

/** Stand-in for Compose's DerivedState: the value is recalculated on every read. */
public final class f0_2 implements s2_2<Object> {
    final kotlin.jvm.functions.Function0<?> calculation;

    public f0_2(kotlin.jvm.functions.Function0<?> calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
