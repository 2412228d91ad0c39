package s2;

import app.processtext.ProcessTextQueryFunction;

import java.util.ArrayList;

/**
 * Compose's snapshot globals as the app's build holds them: c = the global lock, i = the global
 * write observers, h = the apply observers, a = the empty observer (ProcessTextQueryFunction
 * kind 2); f = advanceGlobalSnapshot, k = currentSnapshot. The stand-in runtime keeps no snapshot
 * isolation, so advancing only runs the given function over nothing.
 */
public final class m_2 {
    public static final Object c = new Object();
    public static Object i = new ArrayList<Object>();
    public static Object h = new ArrayList<Object>();
    public static final ProcessTextQueryFunction a = new ProcessTextQueryFunction(2);

    private m_2() {
    }

    public static void f(Object block) {
    }

    public static Object k() {
        b_2 current = b_2.CURRENT.get();
        return current != null ? current : b_2.GLOBAL;
    }
}
