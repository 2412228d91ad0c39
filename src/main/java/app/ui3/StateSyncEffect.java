package app.ui3;

/**
 * The effect of ObserveBoolState (kind 1) and ObserveBoolStateAlt (kind 0): copies the derived
 * flag (is the list scrolled) into the shell's LocalAppState.
 */
public final class StateSyncEffect implements va.e_2 {
    public final i2.a1_2 appState;
    public final i2.s2_2 derived;
    public final int kind;

    public StateSyncEffect(i2.a1_2 appState, i2.s2_2 derived, Object continuation, int kind) {
        this.appState = appState;
        this.derived = derived;
        this.kind = kind;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        this.appState.setValue(this.derived.getValue());
        return ha.o_2.a;
    }
}
