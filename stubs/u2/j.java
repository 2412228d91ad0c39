package u2;

/** Stand-in for Compose's BiasAlignment, as an android.view.Gravity. */
public final class j implements e_2 {
    public final int gravity;

    public j(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getGravity() {
        return gravity;
    }
}
