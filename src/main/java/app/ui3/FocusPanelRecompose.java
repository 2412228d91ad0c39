package app.ui3;

/** The tab switch's transition: a plain cross-fade (also under reduced motion). */
public final class FocusPanelRecompose implements va.c_2 {
    public final boolean reduceMotion;

    public FocusPanelRecompose(boolean reduceMotion) {
        this.reduceMotion = reduceMotion;
    }

    @Override
    public final Object k(Object scope) {
        return new z0.y_2(z0.g0_2.a(null, 3), z0.g0_2.b(null, 3));
    }
}
