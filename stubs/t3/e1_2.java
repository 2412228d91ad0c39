package t3;

/** Stand-in for Compose's NodeCoordinator (a node's layout coordinates). */
public class e1_2 implements r3.x_2 {
    @Override
    public boolean J() {
        return true;
    }

    @Override
    public void N(float[] matrix) {
    }
}
