package z2;

/** Stand-in for Compose's FocusRequester under its minified name (focus.FocusRequester is the one class); b(r) = requestFocus. */
public class o_2 extends focus.FocusRequester {
    public static void b(o_2 requester) {
        requester.b();
    }
}
