package borders;

/** Readable name of Compose's border (not drawn). */
public final class BorderModifiers {
    public static u2.r_2 border(u2.r_2 modifier, float width, long color, b3.e0_2 shape) {
        return modifier;
    }
}
