// Stands in for kotlinx.coroutines' coroutineScope and delay, called with an explicit continuation,
// CoroutineContext.isActive, and the JobSupport helpers that awaiting a job uses (unboxState,
// invokeOnCompletion).
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    public static Object delay(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static boolean isActive(kotlin.coroutines.CoroutineContext context) {
        return JobKt.isActive(context);
    }

    /** The stand-in job states (JobBase) hold a value as it is: nothing to unbox. */
    public static Object unboxState(Object state) {
        return state;
    }

    /** invokeOnCompletion(onCancelling, invokeImmediately = true, handler); defaults is the masked-defaults word. */
    public static DisposableHandle invokeOnCompletion(Job job, boolean onCancelling, kotlin.jvm.functions.Function1 handler, int defaults) {
        return job.invokeOnCompletion(onCancelling, true, handler);
    }
}
