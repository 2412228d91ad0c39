package j3;

/** Stand-in for Compose's HapticFeedback (a = performHapticFeedback; nothing to feel under the host). */
public class a_2 {
    public void a(int type) {
    }
}
