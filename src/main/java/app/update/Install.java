/*
 * Marker StateEvent with no fields, shared through INSTANCE. Any two Install objects are equal,
 * the hash is a fixed constant, and toString returns the bare name.
 */
package app.update;

import app.events.StateEvent;

public final class Install extends StateEvent {
    public static final Install INSTANCE = new Install();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Install) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -469003732;
    }

    @Override
    public final String toString() {
        return "Install";
    }
}
