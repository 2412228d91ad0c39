/*
 * StateEvent pairing a Release with a silent flag. The constructor hands release to wa.j.e before
 * storing it. Equality compares both fields, and the hash is release.hashCode() * 31 plus the
 * flag's hash.
 */
package app.update;

import app.events.StateEvent;

public final class Start extends StateEvent {
    public final Release release;
    public final boolean silent;

    public Start(Release release, boolean silent) {
        wa.j.e(release, "release");
        this.release = release;
        this.silent = silent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Start) && wa.j.a(this.release, ((Start) obj).release) && this.silent == ((Start) obj).silent;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This dereferences release directly, which relies on the constructor having been given a
        // non-null release.
        return Boolean.hashCode(this.silent) + (this.release.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Start(release=" + this.release + ", silent=" + this.silent + ")";
    }
}
