package app.flow;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.image.ImageRequestBuilder;
import app.image.compose.AsyncImage;

/** A catalog cover: the image at url, scaled by contentScale into modifier's bounds; name describes it. */
public final class CoverImage {
    public static final void Cover(String url, String name, u2.r_2 modifier, Object contentScale, i2.s_2 composer, int changed) {
        ImageRequestBuilder builder = new ImageRequestBuilder((Context) composer.j(AndroidCompositionLocals_androidKt.b));
        builder.data = url;
        AsyncImage.render(builder.build(), name, modifier, contentScale, composer, changed);
    }
}
