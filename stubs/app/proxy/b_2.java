package app.proxy;

import kotlin.ResultKt;

/** Shared holder (R8-merged statics of several libraries); its kotlin.ResultKt member: k is createFailure. */
public final class b_2 {
    private b_2() {
    }

    public static Object k(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    // androidx.webkit member: i = BoundaryInterfaceReflectionUtil.castToSuppLibClass.
    public static <T> T i(Class<T> boundary, java.lang.reflect.InvocationHandler handler) {
        return org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(boundary, handler);
    }
}
