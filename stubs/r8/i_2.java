// Coil ExifInterfaceInputStream (minified name).
package r8;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * available() here is the wrapped stream's own; Coil's version reports a large running count so
 * ExifInterface keeps reading.
 */
public final class i_2 extends FilterInputStream {
    public i_2(InputStream in) {
        super(in);
    }
}
