package app.loader;

/** Stand-in for foundation's KeyboardActions(onDone, ...): the first action and the defaults mask. */
public final class TextFieldHandler {
    public final Object onDone;
    public final int defaults;

    public TextFieldHandler(Object onDone, int defaults) {
        this.onDone = onDone;
        this.defaults = defaults;
    }
}
