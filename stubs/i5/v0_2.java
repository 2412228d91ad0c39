// Stands in for androidx.core / androidx.autofill API-level impl holders under a minified name:
// g = InlinePresentation(slice, spec), q = Dataset.Builder.setValue with an inline presentation,
// n = the API check (nothing to do from API 30), o = LocationManager.getCurrentLocation.
package i5;

import android.location.Location;
import android.location.LocationManager;
import android.service.autofill.Dataset;
import android.service.autofill.InlinePresentation;
import android.view.autofill.AutofillId;
import android.widget.RemoteViews;
import android.widget.inline.InlinePresentationSpec;
import android.app.slice.Slice;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class v0_2 {
    public static void n() {
    }

    public static InlinePresentation g(Slice slice, InlinePresentationSpec spec) {
        return new InlinePresentation(slice, spec, false);
    }

    public static void q(Dataset.Builder dataset, AutofillId id, RemoteViews presentation, InlinePresentation inline) {
        dataset.setValue(id, null, presentation, inline);
    }

    public static void o(LocationManager manager, String provider, Executor executor, Consumer consumer) {
        manager.getCurrentLocation(provider, null, executor, (Consumer<Location>) consumer);
    }
}
