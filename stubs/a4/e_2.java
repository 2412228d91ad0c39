package a4;

/**
 * Stand-in for a Compose sheet's state (a merged lambda hides it and then runs its callback): f = its
 * offset animation, c = the pair whose K is the shown flag (a MutableState of Boolean). The stand-in
 * animates nothing: an animation step sets the value at once.
 */
public final class e_2 {
    public final Offset f = new Offset();
    public final ha.h_2 c;

    public e_2(ha.h_2 shown) {
        this.c = shown;
    }

    /** The offset: b = its value; b(delta) = animate by delta (done at once). */
    public static final class Offset {
        public float b;

        public Object b(float delta, Object continuation) {
            b += delta;
            return kotlin.Unit.INSTANCE;
        }
    }
}
