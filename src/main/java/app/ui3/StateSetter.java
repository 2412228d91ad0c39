/*
 * Acts on one state holder, chosen by which. Most cases write a fixed value (false, true, "hc" or
 * null), and case 7 flips a Boolean. Cases 8 and 9 return the progress of the held State. Cases
 * 10, 11 and any value above 12 return the held r3.x_2, or throw when it is null.
 */
package app.ui3;

import app.update.State;
import kotlin.Unit;
import i2.a1_2;
import kotlin.jvm.functions.Function0;

public final class StateSetter implements va.a_2 {
    public final a1_2 state;
    public final int which;

    public StateSetter(a1_2 mutableState, int i) {
        this.which = i;
        this.state = mutableState;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        switch (this.which) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue("hc");
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 7:
                a1_2 mutableState = this.state;
                // The state must hold a non-null Boolean; a null fails on unboxing with
                // NullPointerException.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 8:
                // The held value must be a non-null app.update.State, or this line throws.
                return ((State) this.state.getValue()).progress;
            case 9:
                return ((State) this.state.getValue()).progress;
            case 10:
                r3.x_2 pr = (r3.x_2) this.state.getValue();
                if (pr != null) {
                    return pr;
                }
                // On null, h1.b_2.d is called with the message and then e5.c_2 is thrown, so
                // callers get either a non-null value or an exception.
                h1.b_2.d("Required value was null.");
                throw new e5.c_2();
            case 11:
                r3.x_2 pr2 = (r3.x_2) this.state.getValue();
                if (pr2 != null) {
                    return pr2;
                }
                h1.b_2.d("Required value was null.");
                throw new e5.c_2();
            case 12:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                r3.x_2 pr3 = (r3.x_2) this.state.getValue();
                if (pr3 != null) {
                    return pr3;
                }
                h1.b_2.d("Required value was null.");
                throw new e5.c_2();
        }
    }
}
