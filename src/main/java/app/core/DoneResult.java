/*
 * Holds the outcome of a finished operation: a key and an ok flag. Equality, hashing and the text
 * form all use both fields, so two results with the same key and flag compare equal.
 */
package app.core;

public final class DoneResult extends SyncWidgetsContinuation {
    public final boolean ok;
    public final String key;

    public DoneResult(String key, boolean ok) {
        super();
        // Rejects a null key up front, so hashCode can call key.hashCode without a null check.
        wa.j.e(key, "key");
        this.ok = ok;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DoneResult) {
                DoneResult that = (DoneResult) obj;
                if (this.ok != that.ok || !wa.j.a(this.key, that.key)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: key "a" with ok true gives 97 + 31 × 1231.
        return this.key.hashCode() + (Boolean.hashCode(this.ok) * 31);
    }

    @Override
    public final String toString() {
        return "Done(ok=" + this.ok + ", key=" + this.key + ")";
    }
}
