// Stands in for androidx.autofill's InlineSuggestionUi v1 Content under its minified name (the real
// one has no public constructor): reads the slice through InlineSuggestionUi.fromSlice.
package s;

import android.app.PendingIntent;
import android.app.slice.Slice;

import androidx.autofill.inline.v1.InlineSuggestionUi;

public final class c_2 extends r.a_2 {
    public final InlineSuggestionUi.Content content;

    public c_2(Slice slice) {
        super(slice);
        content = InlineSuggestionUi.fromSlice(slice);
    }

    @Override
    public PendingIntent getAttributionIntent() {
        return content.getAttributionIntent();
    }

    @Override
    public boolean isValid() {
        return content.isValid();
    }
}
