/*
 * Runs one of two deferred actions through a single a() method, and the constructor used picks
 * which one: the string constructor sets kind 0 with a callback and a value, and the scope
 * constructor sets kind 1 with a coroutine scope and state. Both shapes share target and payload,
 * so a() casts them back according to kind.
 */
package app.ui3;

import app.screens.UpdateCheckCoroutine;

public final class DeferredAction implements va.a_2 {
    // 0: haptic tick then pass the value on; otherwise: haptic tick then launch a coroutine
    public final int kind;
    public final Object target;
    public final HapticFeedbackHelper scope;
    public final boolean silent;
    public final Object payload;

    public DeferredAction(HapticFeedbackHelper scope, kotlinx.coroutines.CoroutineScope target, boolean silent, n1.b_2 payload) {
        this.kind = 1;
        this.scope = scope;
        this.target = target;
        this.silent = silent;
        this.payload = payload;
    }

    public DeferredAction(boolean silent, HapticFeedbackHelper scope, va.c_2 onSelect, String value) {
        this.kind = 0;
        this.silent = silent;
        this.scope = scope;
        this.target = onSelect;
        this.payload = value;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                va.c_2 onSelect = (va.c_2) this.target;
                String value = (String) this.payload;
                // When silent is true, kind 0 does nothing at all: neither the tick nor the
                // callback runs.
                if (!this.silent) {
                    this.scope.tick();
                    onSelect.k(value);
                }
                return ha.o_2.a;
            default:
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.target;
                n1.b_2 state = (n1.b_2) this.payload;
                // Kind 1 ticks whatever silent is; silent is handed to UpdateCheckCoroutine
                // instead of gating anything here.
                this.scope.tick();
                gb.a0_2.v(coroutineScope, null, null, new UpdateCheckCoroutine(this.silent, state, null, 2), 3);
                return ha.o_2.a;
        }
    }
}
