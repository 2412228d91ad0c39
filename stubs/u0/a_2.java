// CameraX view gesture listener (minified name): a GestureDetector listener for its owner.
package u0;

import android.view.GestureDetector;

public final class a_2 extends GestureDetector.SimpleOnGestureListener {
    public final Object owner;

    public a_2(Object owner) {
        this.owner = owner;
    }
}
