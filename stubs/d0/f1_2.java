// CameraX ImageProxy (minified name). Stand-in for a camera frame: a YUV_420_888-like frame whose
// Y plane is the luminance of a Bitmap handed to the camera stand-in (provider.ProcessProviderHolder).
package d0;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

public final class f1_2 implements AutoCloseable {
    /** The wrapped image; a frame made from a bitmap wraps itself. */
    public final f1_2 K;
    /** Width and height in pixels. */
    public final int O;
    public final int P;
    private final b8.j[] planes;
    public boolean closed;

    public f1_2(Bitmap bitmap) {
        this.K = this;
        this.O = bitmap.getWidth();
        this.P = bitmap.getHeight();
        int[] argb = new int[O * P];
        bitmap.getPixels(argb, 0, O, 0, 0, O, P);
        byte[] y = new byte[O * P];
        for (int i = 0; i < argb.length; i++) {
            int c = argb[i];
            y[i] = (byte) ((299 * ((c >> 16) & 0xff) + 587 * ((c >> 8) & 0xff) + 114 * (c & 0xff)) / 1000);
        }
        this.planes = new b8.j[] {new b8.j(ByteBuffer.wrap(y), O)};
    }

    /** getPlanes: the Y plane only. */
    public b8.j[] l() {
        return planes;
    }

    @Override
    public void close() {
        closed = true;
    }
}
