package app.proxy;

import kotlin.ResultKt;

/**
 * Shared holder (R8-merged statics of several libraries); these are its kotlin.ResultKt members:
 * asFailure is createFailure, throwIfFailed is throwOnFailure.
 */
public final class AppUtils {
    private AppUtils() {
    }

    public static Object asFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static void throwIfFailed(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Compose's border(modifier, width, color, shape); borders are not drawn. */
    public static u2.r_2 withBorder(u2.r_2 modifier, float width, long color, b3.e0_2 shape) {
        return modifier;
    }

    // androidx.webkit member: newProxy = BoundaryInterfaceReflectionUtil.castToSuppLibClass.
    public static Object newProxy(Class<?> boundary, java.lang.reflect.InvocationHandler handler) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundary, handler);
    }
}
