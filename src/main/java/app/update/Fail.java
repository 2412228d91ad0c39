/*
 * StateEvent carrying one reason string. Two Fail events are equal when wa.j.a reports their
 * reasons as matching, and the hash is the hash of the reason.
 */
package app.update;

import app.dispatch2.PrefsHelper;
import app.events.StateEvent;

public final class Fail extends StateEvent {
    public final String reason;

    public Fail(String reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Fail) && wa.j.a(this.reason, ((Fail) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The reason is dereferenced directly here, so it must be non-null whenever the event is
        // hashed.
        return this.reason.hashCode();
    }

    @Override
    public final String toString() {
        return PrefsHelper.concat("Fail(reason=", this.reason, ")");
    }
}
