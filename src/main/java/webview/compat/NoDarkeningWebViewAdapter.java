/*
 * A WebViewAdapter whose disableAlgorithmicDarkening does nothing, so the payload's settings stay
 * untouched.
 */
package webview.compat;

public final class NoDarkeningWebViewAdapter extends WebViewAdapter {
    public NoDarkeningWebViewAdapter(int type, Object payload) {
        super(type, payload);
    }

    @Override
    public final void disableAlgorithmicDarkening() {
    }
}
