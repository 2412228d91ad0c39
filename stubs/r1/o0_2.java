package r1;

/**
 * Stand-in for Compose foundation's LegacyTextFieldState: a = its text delegate (a.a = the text),
 * d() = the layout proxy, hasFocus = the field has focus, inputSession = the text input service
 * whose session is open (null when none).
 */
public class o0_2 {
    public final Delegate a;
    public h1_2 layout;
    public boolean hasFocus;
    public j4.v_2 inputSession;

    public o0_2(e4.g_2 text) {
        this.a = new Delegate(text);
    }

    public h1_2 d() {
        return layout;
    }

    /** Compose foundation's TextDelegate: a = the text it lays out, b = its style, g = density, h = font family resolver. */
    public static final class Delegate {
        public final e4.g_2 a;
        public Object b;
        public Object g;
        public Object h;

        public Delegate(e4.g_2 text) {
            this.a = text;
        }
    }
}
