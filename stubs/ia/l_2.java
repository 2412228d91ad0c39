/*
 * Hands each call straight to the Kotlin standard library function its doc comment names.
 */
package ia;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections.ArraysKt/SetsKt under a minified name and members. */
public final class l_2 {
    private l_2() {
    }

    /** asList(). */
    public static List L(Object[] items) {
        return ArraysKt.asList(items);
    }

    /** contains(char). */
    public static boolean M(char[] chars, char c) {
        return ArraysKt.contains(chars, c);
    }

    /** copyOfRange(from, to). */
    public static byte[] W(byte[] data, int from, int to) {
        return ArraysKt.copyOfRange(data, from, to);
    }

    /** filterNotNull(). */
    public static ArrayList b0(Object[] items) {
        return (ArrayList) ArraysKt.filterNotNullTo(items, new ArrayList());
    }

    /** sortWith(comparator), in place. */
    public static void h0(Object[] items, Comparator comparator) {
        ArraysKt.sortWith(items, comparator);
    }

    /** setOf(elements). */
    public static Set l0(Object[] items) {
        return SetsKt.setOf(items);
    }
}
