package ia;

import java.util.Map;

/** Stands in for kotlin.collections.EmptyMap under its minified name: J is the real instance. */
public final class u_2 {
    public static final Map J = kotlin.collections.MapsKt.emptyMap();

    private u_2() {
    }
}
