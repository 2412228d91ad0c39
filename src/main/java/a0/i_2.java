package a0;

/** Runnables with three captured values; {@code kind} selects the body. */
public final class i_2 implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public i_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // 13: on the bridge's handler thread, the page message goes to its callback together with
        // the value it came with; nothing is captured for the callback's third argument.
        ((va.f_2) this.second).i(this.third, this.first, null);
    }
}
