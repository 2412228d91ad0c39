// okio Path.get(File) (minified holder).
package h7;

import java.io.File;

public final class i_2 {
    public static lc.v_2 n(File file) {
        return new lc.v_2(file);
    }
}
