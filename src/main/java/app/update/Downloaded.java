/*
 * Marker StateEvent with no fields, shared through INSTANCE. Any two Downloaded objects are equal,
 * the hash is a fixed constant, and toString returns the bare name.
 */
package app.update;

import app.events.StateEvent;

public final class Downloaded extends StateEvent {
    /**
     * Because equals accepts any Downloaded, a second instance would still compare equal to this
     * one.
     */
    public static final Downloaded INSTANCE = new Downloaded();

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Downloaded) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 577229046;
    }

    @Override
    public final String toString() {
        return "Downloaded";
    }
}
