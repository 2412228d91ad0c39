// okio BufferedSource.inputStream (minified name).
package lc;

import java.io.FilterInputStream;

public final class y_2 extends FilterInputStream {
    public y_2(BufferedSource source) {
        super(source);
    }
}
