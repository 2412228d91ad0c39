// Shared holder (R8-merged statics of several libraries). Members here:
// CameraX CameraXExecutors.directExecutor (callbackExecutor).
package app.tasks;

public final class CollectionsUtil {
    public static executors.CallbackExecutor callbackExecutor() {
        return executors.CallbackExecutor.INSTANCE;
    }

    // kotlin members: F/listOf = listOf(element), G/listOf/asList = listOf(elements),
    // throwIndexOverflow.
    public static java.util.List F(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static java.util.List G(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List listOf(Object... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static java.util.List asList(Object[] elements) {
        return kotlin.collections.ArraysKt.asList(elements);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }

    // Room StringUtil.appendPlaceholders: count "?" marks, comma-separated.
    public static void appendPlaceholders(int count, StringBuilder sb) {
        for (int i = 0; i < count; i++) {
            sb.append(i == 0 ? "?" : ",?");
        }
    }
}
