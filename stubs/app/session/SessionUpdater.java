// CameraX camera2 session updater (renamed): its executor runs session updates.
package app.session;

import java.util.concurrent.Executor;

public final class SessionUpdater {
    public final Executor executor;

    public SessionUpdater(Executor executor) {
        this.executor = executor;
    }
}
