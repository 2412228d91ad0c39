/*
 * Click handler that runs confirm on the haptics helper and then the wrapped onClick, in that
 * order, so the feedback fires before any work the action does.
 */
package app.ui3;

import kotlin.jvm.functions.Function0;

/** A button's click: the haptic tick, then the button's own action. */
public final class SequenceAction implements va.a_2 {
    public final HapticFeedbackHelper haptics;
    public final Function0 onClick;
    public final int kind;

    public SequenceAction(HapticFeedbackHelper haptics, Function0 onClick, int kind) {
        this.haptics = haptics;
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.haptics.confirm();
        this.onClick.invoke();
        return ha.o_2.a;
    }
}
