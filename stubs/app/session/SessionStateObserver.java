// CameraX camera2 session state observer (renamed).
package app.session;

public interface SessionStateObserver {
    void onStateChanged(Object state);
}
