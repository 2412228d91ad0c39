// ZXing MultiFormatReader (minified name): hands on to com.google.zxing.MultiFormatReader.
package j9;

import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;

import java.util.Map;

public final class f_2 {
    private final MultiFormatReader real = new MultiFormatReader();
    /** The hints set by c; null until c is called, as the readers are. */
    public Map b;

    /** setHints. */
    public void c(Map hints) {
        this.b = hints == null ? java.util.Collections.emptyMap() : hints;
        real.setHints(hints);
    }

    /** decodeWithState. */
    public Decoded b(b_2 image) throws NotFoundException {
        return new Decoded(real.decodeWithState(image.a));
    }

    public void reset() {
        real.reset();
    }

    /** A decode result: a is its text. */
    public static final class Decoded {
        public final String a;

        Decoded(Result result) {
            this.a = result.getText();
        }
    }
}
