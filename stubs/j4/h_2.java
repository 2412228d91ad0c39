// ZXing luminance source over a camera frame's Y plane (minified name): hands on to
// com.google.zxing.PlanarYUVLuminanceSource with no crop offset.
package j4;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

public final class h_2 extends LuminanceSource {
    private final PlanarYUVLuminanceSource real;

    /** data rows are dataWidth bytes apart (the plane's row stride); width x height from the top left. */
    public h_2(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        this.real = new PlanarYUVLuminanceSource(data, dataWidth, dataHeight, 0, 0, width, height, false);
    }

    @Override
    public byte[] getRow(int y, byte[] row) {
        return real.getRow(y, row);
    }

    @Override
    public byte[] getMatrix() {
        return real.getMatrix();
    }
}
