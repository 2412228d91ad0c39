package app.circle.task;

/**
 * Stand-in for Compose foundation's recording input connection: g = the value it shows, k = active,
 * i = extracted-text monitoring on, h = the extracted-text token.
 */
public final class y_2 {
    public j4.u_2 g;
    public boolean k = true;
    public boolean i;
    public int h;

    public y_2(j4.u_2 value) {
        this.g = value;
    }
}
