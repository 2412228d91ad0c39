package async;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** Stands in for kotlinx.coroutines' launch/CoroutineScope()/SupervisorJob() under a renamed name (gb.a0_2). */
public final class CoroutineLaunch {
    private CoroutineLaunch() {
    }

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int defaults) {
        return gb.a0_2.v(scope, context, start, block, defaults);
    }

    public static CoroutineScope scope(CoroutineContext context) {
        return gb.a0_2.a(context);
    }

    public static Job newJob() {
        return gb.a0_2.c();
    }
}
