// Stands in for androidx.autofill's SlicedContent under its minified name: a thin subclass of the
// real one; a = its slice.
package r;

import android.app.slice.Slice;

import androidx.autofill.inline.common.SlicedContent;

public abstract class a_2 extends SlicedContent {
    public final Slice a;

    public a_2(Slice slice) {
        super(slice);
        a = slice;
    }
}
