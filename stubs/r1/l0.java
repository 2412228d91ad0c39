package r1;

/** Stand-in for Compose foundation's KeyboardActionScope: a = defaultKeyboardAction(imeAction). */
public interface l0 {
    void a(int imeAction);
}
