package app.tasks;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Shared holder (R8-merged statics of several libraries); these are its kotlin.collections members:
 * F is listOf(element), G is listOf(elements), Q is throwCountOverflow, R is throwIndexOverflow.
 */
public final class d0_2 {
    private d0_2() {
    }

    public static List F(Object element) {
        return CollectionsKt.listOf(element);
    }

    public static List G(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    public static void Q() {
        CollectionsKt.throwCountOverflow();
    }

    public static void R() {
        CollectionsKt.throwIndexOverflow();
    }
}
