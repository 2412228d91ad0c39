// Coil ImageRequest (renamed): what to load and how.
package app.image;

import android.content.Context;

import app.image.transform.RoundedCorners;

import java.util.Collections;
import java.util.Map;

public final class ImageRequest {
    public final Context context;
    public final Object data;
    public final RoundedCorners transformation;
    public final Map<String, String> headers;

    public ImageRequest(Context context, Object data, RoundedCorners transformation, Map<String, String> headers) {
        this.context = context;
        this.data = data;
        this.transformation = transformation;
        this.headers = headers == null ? Collections.emptyMap() : headers;
    }

    /** The memory cache key: the data and the transformation. */
    public String key() {
        return data + (transformation == null ? "" : "#r" + transformation.radius);
    }
}
