/*
 * Reads the page count when invoked, not at construction, then launches a coroutine in the
 * captured scope that hands the pager and the last index to z_2.g.
 */
package n1;

import kotlinx.coroutines.CoroutineScope;

/** The onboarding's Skip: moves the pager to its last page (the sign-in page). */
public final class l_2 implements va.a_2 {
    public final CoroutineScope scope;
    public final b_2 pager;

    public l_2(CoroutineScope scope, b_2 pager) {
        this.scope = scope;
        this.pager = pager;
    }

    @Override
    public final Object a() {
        // The count comes from invoking H's supplier; minus one gives the last index, so 5 pages
        // give index 4.
        int last = ((Number) ((kotlin.jvm.functions.Function0) this.pager.H.getValue()).invoke()).intValue() - 1;
        gb.a0_2.v(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) ->
                z_2.g(this.pager, last, (kotlin.coroutines.Continuation) cont), 3);
        return ha.o_2.a;
    }
}
