/*
 * StateEvent with an ok flag and a reason string. The constructor takes reason first and ok
 * second. The hash is the ok hash * 31 plus the reason hash, so reason must be non-null when
 * hashing.
 */
package app.update;

import app.events.StateEvent;

public final class Verified extends StateEvent {
    public final boolean ok;
    public final String reason;

    public Verified(String reason, boolean ok) {
        this.ok = ok;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Verified) && this.ok == ((Verified) obj).ok && wa.j.a(this.reason, ((Verified) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.reason.hashCode() + (Boolean.hashCode(this.ok) * 31);
    }

    @Override
    public final String toString() {
        return "Verified(ok=" + this.ok + ", reason=" + this.reason + ")";
    }
}
