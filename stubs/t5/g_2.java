// androidx ExifInterface (minified name): hands on to android.media.ExifInterface.
package t5;

import android.media.ExifInterface;

import java.io.IOException;
import java.io.InputStream;

public final class g_2 {
    private final ExifInterface real;

    public g_2(InputStream in) throws IOException {
        this.real = new ExifInterface(in);
    }

    /** getAttributeInt. */
    public int c(String tag, int defaultValue) {
        return real.getAttributeInt(tag, defaultValue);
    }
}
