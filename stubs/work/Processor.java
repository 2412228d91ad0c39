// Stands in for WorkManager's Processor under a renamed name, with the private fields its code
// copied into app.util.DispatchRunnable reads: lock, listeners (ExecutionListeners).
package work;

import java.util.ArrayList;

public final class Processor {
    public final Object lock = new Object();
    public final ArrayList<ExecutionListener> listeners = new ArrayList<>();
}
