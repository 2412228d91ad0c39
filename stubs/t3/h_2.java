package t3;

/** Stand-in for the type of ComposeUiNode's setters (what Updater.set applies to a node). */
public final class h_2 {
    public final String name;

    public h_2(String name) {
        this.name = name;
    }
}
