package ia;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.MapsKt under its minified name and members. */
public final class x_2 {
    private x_2() {
    }

    /** getValue(key), throwing when the key is missing. */
    public static Object P(Object key, Map map) {
        return MapsKt.getValue(map, key);
    }

    /** mapCapacity(expectedSize). */
    public static int Q(int expectedSize) {
        return expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) (expectedSize / 0.75f + 1.0f) : Integer.MAX_VALUE;
    }

    /** mapOf(pairs). */
    public static Map S(Pair[] pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mapOf(pairs), from the minified pair type. */
    public static Map S(ha.h_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            real[i] = pairs[i].toPair();
        }
        return MapsKt.mapOf(real);
    }
}
