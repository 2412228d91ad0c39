package gb;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.internal.ContextScope;

/**
 * Stands in for kotlinx.coroutines' BuildersKt/CoroutineScopeKt/SupervisorKt under a minified name:
 * v is launch (with its default-argument mask), a is CoroutineScope(context), c is SupervisorJob(), E is withContext,
 * o is a context's job, h is coroutineScope.
 */
public final class a0_2 {
    private a0_2() {
    }

    public static s1_2 v(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        // Null also takes the default, mask bit or not; the library's launch rejects null.
        if ((defaults & 1) != 0 || context == null) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0 || start == null) {
            start = CoroutineStart.DEFAULT;
        }
        return new JobHandle(BuildersKt.launch(scope, context, start, block));
    }

    public static ContextScope a(CoroutineContext context) {
        return (ContextScope) CoroutineScopeKt.CoroutineScope(context);
    }

    public static Job c() {
        return SupervisorKt.SupervisorJob(null);
    }

    /** withContext(context, block). */
    public static Object E(CoroutineContext context, Object block, kotlin.coroutines.Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    /**
     * Each call wraps anew, so two results never compare equal, unlike the library's single Job.
     */
    public static c1_2 o(CoroutineContext context) {
        return new JobHandle(kotlinx.coroutines.JobKt.getJob(context));
    }

    public static Object h(Object block, kotlin.coroutines.Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }
}
