// okio BufferedSource stand-in: a source read whole into memory and consumed from pos; peek
// sources (lc.w_2) read ahead without consuming.
package lc;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedSource extends InputStream {
    final byte[] data;
    int pos;

    public BufferedSource(InputStream source) {
        byte[] d;
        try {
            d = source.readAllBytes();
        } catch (IOException e) {
            d = new byte[0];
        }
        this.data = d;
    }

    @Override
    public int read() {
        return pos < data.length ? data[pos++] & 0xff : -1;
    }

    @Override
    public int read(byte[] b, int off, int len) {
        if (pos >= data.length) return -1;
        int n = Math.min(len, data.length - pos);
        System.arraycopy(data, pos, b, off, n);
        pos += n;
        return n;
    }
}
