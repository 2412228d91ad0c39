// Stands in for androidx.autofill's slice helpers under their minified holder: p = add a hinted
// text, o = add the attribution action.
package s;

import android.app.PendingIntent;
import android.app.slice.Slice;

import java.util.List;

public final class a_2 {
    public static void p(Slice.Builder builder, String text, List<String> hints) {
        builder.addText(text, null, hints);
    }

    public static void o(Slice.Builder builder, PendingIntent action, Slice slice) {
        builder.addAction(action, slice, null);
    }
}
