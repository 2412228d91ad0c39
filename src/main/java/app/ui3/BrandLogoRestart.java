package app.ui3;

/** Restarts BrandLogo with the same size and modifier when its scope is invalidated. */
public final class BrandLogoRestart implements va.e_2 {
    public final int size;
    public final u2.r_2 modifier;
    public final int changed;

    public BrandLogoRestart(int size, u2.r_2 modifier, int changed) {
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object j(Object composer, Object changed) {
        AppScreensKt.BrandLogo(this.size, i2.b_2.z(this.changed | 1), (i2.s_2) composer, this.modifier);
        return ha.o_2.a;
    }
}
