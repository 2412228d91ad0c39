package ui;

/** Readable name of activity-compose's setContent for Java callers. */
public final class ContentHelper {
    public static androidx.compose.ui.platform.ComposeView setContent(androidx.activity.ComponentActivity activity, Object content) {
        return androidx.activity.compose.ComponentActivityKt.setComposeContent(activity, content);
    }
}
