/*
 * StateEvent carrying a float p. Equality uses Float.compare, so NaN equals NaN and 0.0f differs
 * from -0.0f, which matches Float.hashCode.
 */
package app.update;

import app.events.StateEvent;

public final class Progress extends StateEvent {
    public final float p;

    public Progress(float p) {
        this.p = p;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Progress) && Float.compare(this.p, ((Progress) obj).p) == 0;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.p);
    }

    @Override
    public final String toString() {
        return "Progress(p=" + this.p + ")";
    }
}
