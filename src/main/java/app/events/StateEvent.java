package app.events;

/**
 * Base of the self-updater's events (app.update Start, Progress, Downloaded, Verified, Install,
 * Fail, Reset) that UpdateManager.reduceState applies to the update State.
 */
public abstract class StateEvent {
}
