// ZXing HybridBinarizer (minified name): hands on to com.google.zxing.common.HybridBinarizer.
package n9;

import com.google.zxing.Binarizer;
import com.google.zxing.LuminanceSource;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;

/**
 * Unlike ZXing's HybridBinarizer, which extends GlobalHistogramBinarizer, this extends Binarizer
 * directly.
 */
public final class e_2 extends Binarizer {
    private final HybridBinarizer real;

    public e_2(LuminanceSource source) {
        super(source);
        this.real = new HybridBinarizer(source);
    }

    @Override
    public BitArray getBlackRow(int y, BitArray row) throws NotFoundException {
        return real.getBlackRow(y, row);
    }

    @Override
    public BitMatrix getBlackMatrix() throws NotFoundException {
        return real.getBlackMatrix();
    }

    @Override
    public Binarizer createBinarizer(LuminanceSource source) {
        return new e_2(source);
    }
}
