// Stands in for a ViewCompat class holding a reflective field cache under its minified name; the
// callers only read the field, nothing is looked up.
package i5;

import java.lang.reflect.Field;

public final class y_2 {
    public static Field a;
}
