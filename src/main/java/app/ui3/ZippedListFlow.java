/*
 * A suspend lambda over two lists: invoke stores both lists in a fresh instance and runs
 * invokeSuspend on it directly. invokeSuspend passes them to ia.m_2.s0, then passes that result to
 * ia.m_2.v0 together with gc.l_2.k of two ProcessTextQueryFunction instances. Because invoke
 * creates a new instance on each call, left and right are set per call and the receiving instance
 * is never changed.
 */
package app.ui3;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class ZippedListFlow extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public List left;
    public List right;

    public ZippedListFlow(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List first = (List) obj;
        List second = (List) obj2;
        Continuation continuation = (Continuation) obj3;
        ZippedListFlow zippedListFlow = new ZippedListFlow(3, continuation);
        zippedListFlow.left = first;
        zippedListFlow.right = second;
        return zippedListFlow.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List left = this.left;
        List right = this.right;
        // throwOnFailure rethrows when the resumed value is a failed Result, so an error passed in
        // surfaces before the lists are used.
        ResultKt.throwOnFailure(obj);
        return ia.m_2.v0(ia.m_2.s0(left, right), gc.l_2.k(new app.processtext.ProcessTextQueryFunction(24), new app.processtext.ProcessTextQueryFunction(25)));
    }
}
