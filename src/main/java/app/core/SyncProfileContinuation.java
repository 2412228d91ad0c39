package app.core;

/** The camera permission is missing: the screen asks for it (settings, retry). */
public final class SyncProfileContinuation extends SyncWidgetsContinuation {
    public static final SyncProfileContinuation INSTANCE = new SyncProfileContinuation();

    @Override
    public final String toString() {
        return "NeedCamera";
    }
}
