// Coil compose AsyncImagePainter (minified name): a0 holds the request it draws, image what it
// has loaded (a Bitmap or Drawable), null until then.
package q8;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class m_2 {
    public final MutableStateFlow<Object> a0;
    public volatile Object image;

    public m_2(Object request) {
        this.a0 = StateFlowKt.MutableStateFlow(request);
    }
}
