package app.collect;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt under a renamed name: w0 is take. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static List w0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }
}
