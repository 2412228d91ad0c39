// CameraX TextureViewImplementation next-frame wait (renamed).
package app.preview;

import java.util.concurrent.atomic.AtomicReference;

public final class TextureFrameTracker {
    public final AtomicReference<v4.Completer> frameCompleter = new AtomicReference<>();
}
