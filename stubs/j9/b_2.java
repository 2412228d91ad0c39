// ZXing BinaryBitmap (minified name): holds the real com.google.zxing.BinaryBitmap.
package j9;

import com.google.zxing.Binarizer;
import com.google.zxing.BinaryBitmap;

public final class b_2 {
    public final BinaryBitmap a;

    public b_2(Binarizer binarizer) {
        this.a = new BinaryBitmap(binarizer);
    }
}
