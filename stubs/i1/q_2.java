package i1;

/** Stand-in for material3's PullToRefreshBox scope (BoxScope; the receiver of its content). */
public class q_2 {
    public static final q_2 INSTANCE = new q_2();
}
