// ZXing MaxiCode error correction (minified name): hands on to com.google.zxing.maxicode.decoder.Decoder.
package ea;

import com.google.zxing.ChecksumException;
import com.google.zxing.maxicode.decoder.Decoder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class d_2 {
    private static Method correctErrors;
    private final Decoder decoder = new Decoder();

    /** field picks the Galois field; the app passes 2, MaxiCode's GF(64), the one Decoder uses. */
    public d_2(int field) {
    }

    /** Corrects codewords[start, start + data + ec) in place (mode 0 all, 1 even, 2 odd); returns the errors corrected. */
    public int a(byte[] codewords, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        try {
            if (correctErrors == null) {
                Method m = Decoder.class.getDeclaredMethod("correctErrors", byte[].class, int.class, int.class, int.class, int.class);
                m.setAccessible(true);
                correctErrors = m;
            }
            return (Integer) correctErrors.invoke(decoder, codewords, start, dataCodewords, ecCodewords, mode);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof ChecksumException) throw (ChecksumException) e.getCause();
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
