package a1;

import app.ui3.BottomTab;

/** Click handlers with two captured values; {@code kind} selects the body. */
public final class f_2 implements va.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public f_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object a() {
        // 17: a tab bar cell picks its tab.
        ((va.c_2) this.first).k((BottomTab) this.second);
        return ha.o_2.a;
    }
}
