// Stands in for the ViewCompat field cache under a renamed name (same as i5.y_2).
package views;

import java.lang.reflect.Field;

public final class ViewInsets {
    public static Field cachedField;
}
