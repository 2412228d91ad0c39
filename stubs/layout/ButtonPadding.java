package layout;

/** Stand-in for Compose's RowScopeInstance: the receiver of a row's (and a button's) content. */
public final class ButtonPadding implements androidx.compose.foundation.layout.RowScope {
    public static final ButtonPadding INSTANCE = new ButtonPadding();
}
