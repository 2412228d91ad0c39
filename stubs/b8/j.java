// CameraX ImageProxy.PlaneProxy (minified name): one plane of a camera frame.
package b8;

import java.nio.ByteBuffer;

public final class j {
    private final ByteBuffer buffer;
    private final int rowStride;

    public j(ByteBuffer buffer, int rowStride) {
        this.buffer = buffer;
        this.rowStride = rowStride;
    }

    /** getBuffer: a fresh view, so each reader starts at the first byte. */
    public ByteBuffer C() {
        return buffer.duplicate();
    }

    /** getRowStride. */
    public int E() {
        return rowStride;
    }
}
