package tasks;

/** One running task kept in a holder's set until it ends (DispatchRunnable kind 28 removes it). */
public interface TaskHandle {
}
