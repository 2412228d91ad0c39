package app.core;

/** The camera is on and frames are being decoded. */
public final class Scanning extends SyncWidgetsContinuation {
    public static final Scanning INSTANCE = new Scanning();

    @Override
    public final String toString() {
        return "Scanning";
    }
}
