// Health Connect client IPC: the future a remote call settles (renamed). Stand-in: a settable
// future over guava's AbstractFuture.
package async;

import com.google.common.util.concurrent.AbstractFuture;

public class ResultListener extends AbstractFuture<Object> {
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        return super.setException(t);
    }
}
