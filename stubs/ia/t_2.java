package ia;

import java.util.List;

/** Stands in for kotlin.collections.EmptyList under its minified name: J is the real instance. */
public final class t_2 {
    public static final List J = kotlin.collections.CollectionsKt.emptyList();

    private t_2() {
    }
}
