package b3;

/** Stand-in for Compose's BlendModeColorFilter: a = blend mode, b = packed colour. */
public final class m_2 {
    public final int a;
    public final long b;

    public m_2(int blendMode, long color) {
        this.a = blendMode;
        this.b = color;
    }
}
