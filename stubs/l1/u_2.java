package l1;

/** Stand-in for Compose's rememberLazyGridState (a). */
public final class u_2 {
    public static t_2 a(i2.s_2 composer) {
        return (t_2) composer.remember(i2.s_2.NO_KEY, t_2::new);
    }
}
