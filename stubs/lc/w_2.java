// okio PeekSource (minified name): reads the source's bytes ahead without consuming them.
package lc;

import java.io.InputStream;

public final class w_2 extends InputStream {
    private final BufferedSource source;
    private int pos;

    public w_2(BufferedSource source) {
        this.source = source;
        this.pos = source.pos;
    }

    @Override
    public int read() {
        return pos < source.data.length ? source.data[pos++] & 0xff : -1;
    }
}
