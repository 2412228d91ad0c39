package update;

import net.galverex.app.MainActivity;

/** Guards the in-app "update ready" prompt: it waits while an update sheet is already showing. */
public final class UpdateChecker {
    public static final UpdateChecker INSTANCE = new UpdateChecker();

    private UpdateChecker() {
    }

    public static boolean isSuppressed(MainActivity activity) {
        return activity.pendingSheet.getValue() != null;
    }
}
