// Listener registry (renamed): listeners is replaced, never changed, under lock.
package app.listeners;

import java.util.Collections;

public final class ListenerRegistry {
    public static final Object lock = new Object();
    public static Object listeners = Collections.emptyList();
}
