package q2;

/**
 * Stand-in for Compose's ComposableLambdaImpl(key, block, tracked): a composable lambda; j/i/m
 * (and invoke, for Kotlin) run the block with the same arguments.
 */
public final class d_2 implements va.e_2, va.f_2 {
    public final int key;
    public final Object block;
    public final boolean tracked;

    public d_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
        this.tracked = tracked;
    }

    /** Runs the block; a Kotlin block takes no composer (it reaches the running one), nor a scope it doesn't use. */
    public Object j(Object composer, Object changed) {
        if (block instanceof kotlin.jvm.functions.Function0) {
            return grouped(composer, () -> ((kotlin.jvm.functions.Function0<?>) block).invoke());
        }
        return grouped(composer, () -> i2.b_2.call(block, composer, changed));
    }

    public Object i(Object a, Object composer, Object changed) {
        if (block instanceof kotlin.jvm.functions.Function1) {
            return grouped(composer, () -> ((kotlin.jvm.functions.Function1) block).invoke(a));
        }
        if (block instanceof kotlin.jvm.functions.Function0) {
            return grouped(composer, () -> ((kotlin.jvm.functions.Function0<?>) block).invoke());
        }
        return grouped(composer, () -> i2.b_2.call(block, a, composer, changed));
    }

    public Object m(Object a, Object b, Object composer, Object changed) {
        return grouped(composer, () -> i2.b_2.call(block, a, b, composer, changed));
    }

    /** As Compose's own: the block runs in a group of its key, so its remembered slots stay its own wherever it lands in a list. */
    private Object grouped(Object composer, java.util.function.Supplier<Object> body) {
        Object[] out = new Object[1];
        ((i2.s_2) composer).group(key, () -> out[0] = body.get());
        return out[0];
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return j(composer, changed);
    }

    @Override
    public Object invoke(Object a, Object composer, Object changed) {
        return i(a, composer, changed);
    }
}
