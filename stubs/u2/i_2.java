package u2;

/** Stand-in for Compose's BiasAlignment.Vertical, as an android.view.Gravity. */
public final class i_2 implements androidx.compose.ui.Alignment.Vertical {
    public final int gravity;

    public i_2(int gravity) {
        this.gravity = gravity;
    }

    @Override
    public int getGravity() {
        return gravity;
    }
}
