package ia;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.CollectionsKt under a renamed name (o0 is joinToString, as ia.m_2). */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static String o0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return m_2.o0(items, separator, prefix, postfix, transform, defaults);
    }
}
