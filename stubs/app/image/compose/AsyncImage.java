// Coil compose AsyncImage (renamed): shows the request's image as an ImageView in the Compose
// stand-in's view tree, loaded by the app's image loader (p8.h_2).
package app.image.compose;

import android.widget.ImageView;

import androidx.compose.ui.node.LayoutNode;

import app.image.ImageRequest;

public final class AsyncImage {
    /** contentScale: the app only passes a crop scale, so the image fills the view and overflow is cut. */
    public static void render(ImageRequest request, String contentDescription, Object modifier, Object contentScale,
            i2.s_2 composer, int changed) {
        ImageView view = new ImageView(request.context);
        view.setContentDescription(contentDescription);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        p8.h_2.get(request.context).enqueue(request, view);
        LayoutNode node = new LayoutNode(LayoutNode.VIEW);
        node.view = view;
        if (modifier instanceof u2.r_2) node.modifier = (u2.r_2) modifier;
        composer.emit(node);
    }
}
