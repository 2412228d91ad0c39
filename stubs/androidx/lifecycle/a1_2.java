// Coil ImageLoader.Builder (minified name, placed in this package by the build): M and N make the
// memory and disk caches on first use; j builds the loader.
package androidx.lifecycle;

import android.content.Context;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class a1_2 {
    private final Context context;
    public Lazy M;
    public Lazy N;

    public a1_2(Context context) {
        this.context = context;
    }

    /** The app's loader settings need nothing beyond the caches. */
    public a1_2 n() {
        return this;
    }

    @SuppressWarnings("unchecked")
    public p8.h_2 j() {
        return new p8.h_2(context, M != null ? M : LazyKt.lazy(() -> new y8.a_2(context).a()),
                N != null ? N : LazyKt.lazy(() -> null));
    }
}
