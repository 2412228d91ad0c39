package d1;

/** Factories with one captured value; {@code kind} selects the body. */
public final class h_2 implements va.a_2 {
    public final int kind;
    public final Object value;

    public h_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object a() {
        // 1: a pager state on page 0 with the captured page-count provider.
        return new n1.b_2(0, 0.0F, this.value);
    }
}
