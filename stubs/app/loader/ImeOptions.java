package app.loader;

/** Stand-in for foundation's KeyboardOptions (packed IME settings); the EditText keeps its own. */
public final class ImeOptions {
    public final int packed;

    public ImeOptions(int packed) {
        this.packed = packed;
    }
}
