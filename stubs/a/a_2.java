package a;

import java.util.Collections;
import java.util.List;

/**
 * Minified static holder (CameraX/Compose). z hands back the lazy holder it is given (nothing here
 * reads it); y is coroutines' intercepted(). Compose's source-information readers over a slot table: G = the path to a slot,
 * g = the source entries up to a group. The stand-in's slot table is empty, so both are empty.
 */
public final class a_2 {
    private a_2() {
    }

    public static Object z(Object supplier) {
        return supplier;
    }

    /** kotlin.coroutines.intrinsics' intercepted(continuation). */
    public static kotlin.coroutines.Continuation y(kotlin.coroutines.Continuation continuation) {
        return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
    }

    public static List G(i2.e2_2 reader, int group, Integer slot) {
        return Collections.emptyList();
    }

    public static List g(i2.i2_2 reader, Object info, int group, Object tracker) {
        return Collections.emptyList();
    }
}
