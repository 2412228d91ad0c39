package bridge;

/** A value a ValueObserver is handed as a whole (DispatchRunnable kind 2). */
public interface StateSource {
}
