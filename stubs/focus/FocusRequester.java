package focus;

/** Stand-in for Compose's FocusRequester: b = requestFocus (focus is the views' own business). */
public class FocusRequester {
    public void b() {
    }
}
