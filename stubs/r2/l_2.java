package r2;

import java.util.Arrays;

/** Stand-in for Compose's rememberSaveable (c) and rememberSaveableStateHolder (f); values live as long as the composition. */
public final class l_2 {
    public static Object c(Object[] inputs, Object saver, Object init, i2.s_2 composer, int changed) {
        return composer.remember(Arrays.asList(inputs), () -> i2.b_2.call(init));
    }

    public static e_2 f(i2.s_2 composer) {
        return (e_2) composer.remember(i2.s_2.NO_KEY, e_2::new);
    }
}
