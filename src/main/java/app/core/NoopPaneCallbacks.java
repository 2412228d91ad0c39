package app.core;

/** Callbacks of a parked pane (web music playing with no screen): nothing to show, nothing granted. */
public final class NoopPaneCallbacks implements WebViewCallbacks {
    @Override
    public util.window.n_2 getClient() {
        return null;
    }

    @Override
    public void navigate(Tab tab, String path) {
    }

    @Override
    public void onPageLoadError(CaptureSession session) {
    }
}
