// Coil ExceptionCatchingSource (minified name): a read error ends the stream and is kept in K.
package r8;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class b_2 extends FilterInputStream {
    public Exception K;

    public b_2(InputStream source) {
        super(source);
    }

    @Override
    public int read() {
        try {
            return super.read();
        } catch (IOException e) {
            K = e;
            return -1;
        }
    }

    @Override
    public int read(byte[] b, int off, int len) {
        try {
            return super.read(b, off, len);
        } catch (IOException e) {
            K = e;
            return -1;
        }
    }
}
