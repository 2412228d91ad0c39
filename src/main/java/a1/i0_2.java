package a1;

/** Merged Function0 lambdas; {@code kind} 20 = the bounds RequesterRegistry.runAll brings into view. */
public final class i0_2 implements va.a_2 {
    public final int kind;
    public final Object value;

    public i0_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        // 20
        return this.value;
    }
}
