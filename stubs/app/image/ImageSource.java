// Coil ImageSource stand-in: k opens the bytes, i is the metadata (e.g. r8.o_2) or null.
package app.image;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ImageSource {
    private final byte[] data;
    private final Object metadata;

    public ImageSource(byte[] data, Object metadata) {
        this.data = data;
        this.metadata = metadata;
    }

    public InputStream k() {
        return new ByteArrayInputStream(data);
    }

    public Object i() {
        return metadata;
    }
}
