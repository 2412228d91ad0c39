/*
 * Static wrappers over android.os.Trace; each beginAsync must be matched by an endAsync with the
 * same name and cookie value.
 */
package app.trace;

import android.os.Trace;

/** Helpers for platform tracing. */
public abstract class TraceSections  {

    public static void setCounter(String name, int amta) {
        Trace.setCounter(name, amta);
    }

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    public static void beginAsync(String name, int amta) {
        Trace.beginAsyncSection(name, amta);
    }

    public static void endAsync(String name, int amta) {
        Trace.endAsyncSection(name, amta);
    }
}
