package app.ui;

/**
 * Stand-in for Compose foundation's drag gesture node: g0 = the node's own shift added to drag
 * positions (packed offset), d0 = the channel its drag events go to (null when none).
 */
public class g0_2 {
    public long g0;
    public ib.v_2 d0;
}
