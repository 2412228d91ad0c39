package layout;

/** Stand-in for Compose's RowScopeInstance: the receiver of a row's (and a button's) content. */
public final class ButtonPadding extends i1.t0_2 implements androidx.compose.foundation.layout.RowScope {
    public static final ButtonPadding INSTANCE = new ButtonPadding();
}
