// Stands in for androidx.autofill's slice helpers (its outlined API-level calls) under their
// minified holder: t = add a hinted icon, c = a sub-slice builder, q = the API check (nothing to do
// from API 30), A/u/D = an item's action, icon and text.
package g5;

import android.app.PendingIntent;
import android.app.slice.Slice;
import android.app.slice.SliceItem;
import android.graphics.drawable.Icon;

import java.util.List;

public final class a_2 {
    public static void t(Slice.Builder builder, Icon icon, List<String> hints) {
        builder.addIcon(icon, null, hints);
    }

    public static void q() {
    }

    public static Slice.Builder c(Slice.Builder builder) {
        return new Slice.Builder(builder);
    }

    public static PendingIntent A(SliceItem item) {
        return item.getAction();
    }

    public static Icon u(SliceItem item) {
        return item.getIcon();
    }

    public static CharSequence D(SliceItem item) {
        return item.getText();
    }
}
