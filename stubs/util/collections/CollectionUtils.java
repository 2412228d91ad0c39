package util.collections;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections' toSet, made unmodifiable, under a renamed name. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Set toUnmodifiableSet(Iterable items) {
        return Collections.unmodifiableSet((Set) CollectionsKt.toCollection(items, new LinkedHashSet()));
    }
}
