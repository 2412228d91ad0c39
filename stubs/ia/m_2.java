/*
 * Forwards to Kotlin's CollectionsKt; o0 is the one member that departs from the library.
 */
package ia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.CollectionsKt under its minified name and members. */
public final class m_2 {
    private m_2() {
    }

    /** distinct(). */
    public static List g0(Iterable items) {
        return CollectionsKt.distinct(items);
    }

    /** drop(1). */
    public static List h0(Iterable items) {
        return CollectionsKt.drop(items, 1);
    }

    /** first(). */
    public static Object j0(List items) {
        return CollectionsKt.first(items);
    }

    /** firstOrNull(). */
    public static Object k0(List items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** getOrNull(index). */
    public static Object l0(int index, List items) {
        return CollectionsKt.getOrNull(items, index);
    }

    /** joinToString(separator, prefix, postfix, transform) with its default-argument mask. */
    public static String o0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        // A null separator, prefix or postfix takes its default here, and there is no limit or
        // truncated argument, so limit is always -1 and truncated always "...".
        return CollectionsKt.joinToString(items, (defaults & 1) != 0 || separator == null ? ", " : separator,
                (defaults & 2) != 0 || prefix == null ? "" : prefix, (defaults & 4) != 0 || postfix == null ? "" : postfix,
                -1, "...", (defaults & 32) != 0 ? null : transform);
    }

    /** last(). */
    public static Object q0(List items) {
        return CollectionsKt.last(items);
    }

    /** minOrNull(). */
    public static Comparable r0(Iterable items) {
        return CollectionsKt.minOrNull((Iterable<Comparable>) items);
    }

    /** plus(elements). */
    public static ArrayList s0(Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        CollectionsKt.addAll(result, elements);
        return result;
    }

    /** plus(element). */
    public static List t0(Collection items, Object element) {
        return CollectionsKt.plus(items, element);
    }

    /** sortedWith(comparator). */
    public static List v0(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** take(n). */
    public static List w0(Iterable items, int n) {
        return CollectionsKt.take(items, n);
    }

    /** takeLast(n). */
    public static List x0(int n, List items) {
        return CollectionsKt.takeLast(items, n);
    }

    /** toIntArray(). */
    public static int[] z0(Collection items) {
        return CollectionsKt.toIntArray(items);
    }

    /** toSet(). */
    public static Set D0(Iterable items) {
        return CollectionsKt.toSet(items);
    }
}
