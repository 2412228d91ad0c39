// CameraX LiveDataObservable.LiveDataObserverAdapter (renamed): forwards updates while active.
package cameraimpl;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverAdapter implements androidx.lifecycle.Observer<Object> {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final Target target;

    public ObserverAdapter(Target target) {
        this.target = target;
    }

    /** LiveData changed: hands the value on while active. */
    @Override
    public void onChanged(Object value) {
        if (active.get()) target.deliver(value);
    }

    public interface Target {
        void deliver(Object value);
    }
}
