// CameraX/Compose static helper holder (minified name): z hands back the lazy holder it is given;
// nothing here reads it.
package a;

public final class a_2 {
    public static Object z(Object supplier) {
        return supplier;
    }
}
