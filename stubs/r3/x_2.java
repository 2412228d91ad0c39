package r3;

/** Stand-in for Compose's LayoutCoordinates: J = isAttached, N = transformToScreen(matrix), a = localToRoot. */
public interface x_2 {
    boolean J();

    void N(float[] matrix);

    default long a(long offset) {
        return offset;
    }
}
