package app.core;

/** The state of the scanner screen: Scanning, camera needed, working, a login to confirm, done. */
public abstract class SyncWidgetsContinuation {
}
