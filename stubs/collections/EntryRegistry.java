package collections;

import java.util.Map;

/** Stands in for kotlin.collections.MapsKt.mapOf and mapCapacity under a renamed name, taking the app's pairs. */
public final class EntryRegistry {
    private EntryRegistry() {
    }

    public static Map mapOf(ha.h_2... pairs) {
        return ia.x_2.S(pairs);
    }

    public static int mapCapacity(int expectedSize) {
        return ia.x_2.Q(expectedSize);
    }
}
