// Coil RealInterceptorChain (minified name). Stand-in: l (proceed) hands the request to the
// interceptor at the chain's index; the stand-in loader's only interceptor (p8.h_2.h) runs it.
package d0;

import android.graphics.Bitmap;

import app.image.ImageRequest;

import java.util.List;
import java.util.function.Function;

public final class e1_2 {
    private final List<Function<ImageRequest, Bitmap>> interceptors;
    private final int index;

    public e1_2(ImageRequest initialRequest, List<Function<ImageRequest, Bitmap>> interceptors, int index, ImageRequest request,
            b9.g_2 size, p8.c_2 eventListener, boolean isPlaceholderCached) {
        this.interceptors = interceptors;
        this.index = index;
    }

    public Object l(ImageRequest request, kotlin.coroutines.Continuation<?> continuation) {
        return interceptors.get(index).apply(request);
    }
}
