// CameraX camera handle wrapper (minified name): keeps the handle it is made with.
package a0;

public final class d_2 {
    public final a8.c_2 handle;

    public d_2(a8.c_2 handle) {
        this.handle = handle;
    }
}
