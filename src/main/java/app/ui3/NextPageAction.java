/*
 * Handles the onboarding Next tap: a haptic tick first, then a coroutine launched in the captured
 * scope that moves the pager on, picking one of two pager calls by reduceMotion.
 */
package app.ui3;

import kotlinx.coroutines.CoroutineScope;

/** The onboarding's Next: ticks and moves the pager one page on (a jump under reduced motion). */
public final class NextPageAction implements va.a_2 {
    public final HapticFeedbackHelper feedback;
    public final CoroutineScope scope;
    public final boolean reduceMotion;
    public final n1.b_2 pager;

    public NextPageAction(HapticFeedbackHelper feedback, CoroutineScope scope, boolean reduceMotion, n1.b_2 pager) {
        this.feedback = feedback;
        this.scope = scope;
        this.reduceMotion = reduceMotion;
        this.pager = pager;
    }

    @Override
    public final Object a() {
        this.feedback.tick();
        // The target is computed before the launch, so it is fixed at tap time; a k() value of 2
        // gives a target of 3.
        int next = this.pager.k() + 1;
        gb.a0_2.v(this.scope, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (s, cont) -> this.reduceMotion
                ? n1.z_2.g(this.pager, next, (kotlin.coroutines.Continuation) cont)
                : n1.z_2.t(this.pager, next, (kotlin.coroutines.Continuation) cont), 3);
        return ha.o_2.a;
    }
}
