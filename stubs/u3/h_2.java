package u3;

/**
 * Stand-in for Compose's AndroidClipboard: a = its AndroidClipboardManager, whose a is the platform
 * ClipboardManager; a(entry) = setClipEntry (null clears the clip).
 */
public final class h_2 {
    public final Manager a;

    public h_2(android.content.ClipboardManager clipboard) {
        this.a = new Manager(clipboard);
    }

    public void a(d1_2 entry) {
        if (entry == null) {
            a.a.clearPrimaryClip();
        } else {
            a.a.setPrimaryClip(entry.a);
        }
    }

    /** AndroidClipboardManager. */
    public static final class Manager {
        public final android.content.ClipboardManager a;

        public Manager(android.content.ClipboardManager clipboard) {
            this.a = clipboard;
        }
    }
}
