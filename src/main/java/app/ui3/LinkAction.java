package app.ui3;

/** The sign-in gate's links: kind 7 opens the terms, any other kind the privacy policy. */
public final class LinkAction implements va.a_2 {
    public final FocusActions actions;
    public final int kind;

    public LinkAction(FocusActions actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.actions.rename(this.kind == 7 ? "https://appsite.example/terms.html" : "https://appsite.example/privacy.html");
        return ha.o_2.a;
    }
}
