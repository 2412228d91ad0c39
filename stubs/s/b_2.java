// Stands in for androidx.autofill's InlineSuggestionUi v1 Content.Builder under its minified name:
// a thin subclass of the real SlicedContent.Builder for v1; a = its slice builder, b =
// attribution, c = start icon, d = title, e = subtitle, f = content description (the caller
// fills the slice itself).
package s;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.graphics.drawable.Icon;

import androidx.autofill.inline.UiVersions;
import androidx.autofill.inline.common.SlicedContent;

public final class b_2 extends SlicedContent.Builder<c_2> {
    public final Slice.Builder a = mSliceBuilder;
    public final PendingIntent b;
    public Icon c;
    public String d;
    public String e;
    public String f;

    public b_2(PendingIntent attribution) {
        super(UiVersions.INLINE_UI_VERSION_1);
        b = attribution;
    }

    @Override
    public c_2 build() {
        return new c_2(a.build());
    }
}
