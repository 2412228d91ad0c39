package r1;

/** Stand-in for Compose foundation's LegacyTextFieldState: a = its text delegate (a.a = the text), d() = the layout proxy. */
public class o0_2 {
    public final Delegate a;
    public h1_2 layout;

    public o0_2(e4.g_2 text) {
        this.a = new Delegate(text);
    }

    public h1_2 d() {
        return layout;
    }

    /** Compose foundation's TextDelegate: a = the text it lays out. */
    public static final class Delegate {
        public final e4.g_2 a;

        public Delegate(e4.g_2 text) {
            this.a = text;
        }
    }
}
