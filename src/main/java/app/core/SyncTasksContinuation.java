package app.core;

/** A request to the server is running. */
public final class SyncTasksContinuation extends SyncWidgetsContinuation {
    public static final SyncTasksContinuation INSTANCE = new SyncTasksContinuation();

    @Override
    public final String toString() {
        return "Working";
    }
}
