package app.ui3;

/**
 * The account card's taps: kind 2 (the card) opens the profile page, kind 3 (the avatar) opens it
 * with the avatar editor.
 */
public final class NavAction implements va.a_2 {
    public final FocusActions actions;
    public final int kind;

    public NavAction(FocusActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.actions.openEditor(this.kind == 3 ? "/user?tab=personal&avatar=edit" : "/user?tab=personal", "");
        return ha.o_2.a;
    }
}
