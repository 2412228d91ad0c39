// Stands in for WorkManager's LiveData observer binding under a renamed name: liveData = the
// observed LiveData (app.util.DispatchRunnable removes the observer from it).
package workmodel;

public final class ObserverBinding {
    public final Object liveData;

    public ObserverBinding(Object liveData) {
        this.liveData = liveData;
    }
}
