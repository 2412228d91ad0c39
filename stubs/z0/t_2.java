package z0;

/** Stand-in for Compose's AnimatedVisibilityScopeImpl. */
public class t_2 implements j {
}
