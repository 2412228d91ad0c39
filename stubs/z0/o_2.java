package z0;

/** Stand-in for Compose's AnimatedContentTransitionScope (the receiver of a transition spec). */
public class o_2 {
    public static final o_2 INSTANCE = new o_2();
}
