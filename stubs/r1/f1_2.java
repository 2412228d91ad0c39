package r1;

/** Stand-in for Compose foundation's TextFieldScrollerPosition: a = offset, b = maximum (float states), c = orientation. */
public final class f1_2 {
    public final i2.e1_2 a;
    public final i2.e1_2 b = new i2.e1_2(0.0f);
    public final Object c;

    /** Touched by callers only to load the class (the Companion). */
    public static final int DEFAULT = 0;

    public f1_2(Object orientation, float initial) {
        this.c = orientation;
        this.a = new i2.e1_2(initial);
    }
}
