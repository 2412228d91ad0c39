// CameraX LiveDataObservable.Result (renamed): one update's value.
package cameraimpl;

public final class ValueUpdate {
    public final Object value;

    public ValueUpdate(Object value) {
        this.value = value;
    }
}
