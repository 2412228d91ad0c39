// Coil ImageRequest.Builder (renamed).
package app.image;

import android.content.Context;

import app.image.http.HeadersBuilder;
import app.image.transform.RoundedCorners;

public final class ImageRequestBuilder {
    public final Context context;
    /** A url string, File, Uri, Bitmap or drawable resource id. */
    public Object data;
    public RoundedCorners transformations;
    public HeadersBuilder headers;

    public ImageRequestBuilder(Context context) {
        this.context = context;
    }

    public ImageRequest build() {
        return new ImageRequest(context, data, transformations, headers == null ? null : headers.headers);
    }
}
