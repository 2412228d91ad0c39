// CameraX/Compose merged lambda holder (minified name): an int selector and one captured value.
package a0;

public final class j {
    public final int kind;
    public final Object value;

    public j(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
