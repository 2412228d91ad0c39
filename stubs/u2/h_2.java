package u2;

/** Stand-in for Compose's BiasAlignment.Horizontal, as an android.view.Gravity. */
public final class h_2 implements androidx.compose.ui.Alignment.Horizontal {
    public final int gravity;

    public h_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getGravity() {
        return gravity;
    }
}
