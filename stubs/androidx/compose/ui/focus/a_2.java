package androidx.compose.ui.focus;

/** Stand-in for Compose's focusRequester modifier (a); focus stays with the views. */
public final class a_2 {
    public static u2.r_2 a(u2.r_2 modifier, focus.FocusRequester requester) {
        return modifier;
    }
}
