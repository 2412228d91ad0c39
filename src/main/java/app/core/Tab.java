package app.core;

/** The app's four root destinations. */
public enum Tab {
    HOME("home"),
    FOCUS("focus"),
    WIDGETS("widgets"),
    ME("me");

    public static final AuthManager Companion = new AuthManager();

    /**
     * The label is the lowercase form of the constant's name.
     */
    public final String label;

    Tab(String label) {
        this.label = label;
    }
}
