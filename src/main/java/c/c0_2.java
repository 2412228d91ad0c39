/*
 * Invoking casts the receiver to FocusActions, runs the action that kind names and returns the
 * unit value rather than any result of the action.
 */
package c;

import app.ui3.FocusActions;

/** Bound references to no-argument FocusActions members; {@code kind} selects the member. */
public final class c0_2 extends wa.h_2 implements va.a_2 {
    public final int kind;

    public c0_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int unused, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object a() {
        FocusActions actions = (FocusActions) this.receiver;
        // Any kind other than 10, 11 or 12 runs signInBrowser, so a new kind needs its own branch.
        if (this.kind == 10) {
            actions.scan();
        } else if (this.kind == 11) {
            actions.checkUpdate();
        } else if (this.kind == 12) {
            actions.signInEmail();
        } else {
            // 13
            actions.signInBrowser();
        }
        return ha.o_2.a;
    }
}
