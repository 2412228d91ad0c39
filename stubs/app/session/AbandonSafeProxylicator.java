// CameraX camera2 ZslControlImpl (renamed): keeps the newest images in a ring buffer.
package app.session;

import java.util.ArrayDeque;

public final class AbandonSafeProxylicator {
    public final RingBuffer imageRingBuffer = new RingBuffer(3);

    /** CameraX ZslRingBuffer: the oldest image is closed when a new one does not fit. */
    public static final class RingBuffer {
        private final int capacity;
        private final ArrayDeque<app.capture.EnqueueOperationContinuation> images = new ArrayDeque<>();

        public RingBuffer(int capacity) {
            this.capacity = capacity;
        }

        public synchronized void enqueue(app.capture.EnqueueOperationContinuation image) {
            images.add(image);
            if (images.size() > capacity) images.poll().close();
        }
    }
}
