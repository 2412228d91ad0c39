package app.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt.listOf under a renamed name. */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object... items) {
        return CollectionsKt.listOf(items);
    }
}
