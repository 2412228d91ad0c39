// Cancellation listener (merged lambda; kinds 0 and 1 mark the work cancelled).
package app.tasks;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CalendarEvent implements Runnable {
    public final AtomicBoolean cancelled;
    public final int kind;

    public CalendarEvent(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        cancelled.set(true);
    }
}
