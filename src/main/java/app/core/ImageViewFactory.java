package app.core;

import android.content.Context;

import androidx.lifecycle.a1_2;

import kotlin.LazyKt;

/** Sets up the app's image loader at start: its memory cache and its disk cache (StartupTask 0 and 1). */
public final class ImageViewFactory {
    public static final ImageViewFactory INSTANCE = new ImageViewFactory();

    private ImageViewFactory() {
    }

    public final void init(Context context) {
        a1_2 builder = new a1_2(context.getApplicationContext());
        builder.M = LazyKt.lazy(() -> new StartupTask(context, 0).a());
        builder.N = LazyKt.lazy(() -> new StartupTask(context, 1).a());
        p8.h_2.set(builder.n().j());
    }
}
