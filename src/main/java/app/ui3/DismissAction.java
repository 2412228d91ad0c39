/*
 * Callback that resets a state flag and then calls one host action chosen by kind: kind 0 resumes,
 * kind 1 renames with a fixed string, and any other kind finishes.
 */
package app.ui3;

public final class DismissAction implements va.a_2 {
    public final int kind;
    public final FocusActions host;
    public final i2.a1_2 flag;

    public DismissAction(FocusActions actions, i2.a1_2 mutableState, int n) {
        this.kind = n;
        this.host = actions;
        this.flag = mutableState;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            default: {
                this.flag.setValue(null);
                this.host.finish();
                return ha.o_2.a;
            }
            case 1: {
                this.flag.setValue(null);
                this.host.rename("https://play.google.com/store/apps/details?id=com.google.android.apps.healthdata");
                return ha.o_2.a;
            }
            // Kind 0 falls out of the switch to the shared tail, which sets the flag to FALSE
            // instead of null.
            case 0:
        }
        this.flag.setValue(Boolean.FALSE);
        this.host.resume();
        return ha.o_2.a;
    }
}
