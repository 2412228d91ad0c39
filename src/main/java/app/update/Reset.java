/*
 * Marker StateEvent with no fields, shared through INSTANCE. Any two Reset objects are equal, the
 * hash is a fixed constant, and toString returns the bare name.
 */
package app.update;

import app.events.StateEvent;

public final class Reset extends StateEvent {
    public static final Reset INSTANCE = new Reset();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Reset) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 12024352;
    }

    @Override
    public final String toString() {
        return "Reset";
    }
}
