package app.iterables;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.collections.CollectionsKt.joinToString under a renamed name. */
public final class Iterables {
    private Iterables() {
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return ia.m_2.o0(items, separator, prefix, postfix, transform, defaults);
    }
}
