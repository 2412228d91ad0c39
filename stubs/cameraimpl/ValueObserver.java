// CameraX Observable.Observer (renamed).
package cameraimpl;

public interface ValueObserver {
    void onValue(Object value);
}
