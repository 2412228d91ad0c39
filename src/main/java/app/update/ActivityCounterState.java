package app.update;

/**
 * How many of the app's activities are started now; ActivityCounter keeps it.
 */
public final class ActivityCounterState {
    public static int count;

    private ActivityCounterState() {
    }
}
