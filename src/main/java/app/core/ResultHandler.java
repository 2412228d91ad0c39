package app.core;

import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import java.util.Map;

import net.galverex.app.WebScreenActivity;

/** Activity result callbacks of the web screen. */
public final class ResultHandler implements f.b_2 {
    public final int kind;
    public final WebScreenActivity activity;
    public ResultHandler(WebScreenActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final void a(Object obj) {
        int k = this.kind;
        WebScreenActivity host = this.activity;
        switch (k) {
            case 0: // multiple permissions result
                Map results = (Map)obj;
                gb.a0_2.v(androidx.lifecycle.s0_2.f(host), null, null, new o7.b_2(host, results, null, 7), 3);
                break;
            case 1: // file chooser result
                androidx.activity.result.ActivityResult r1 = (androidx.activity.result.ActivityResult)obj;
                // The WebView chooser expects one answer per request; the callback is cleared
                // after it so it is never answered twice.
                ValueCallback<Uri[]> cb1 = host.filePathCallback;
                if (cb1 != null) {
                    Uri[] filePathCallback = WebChromeClient.FileChooserParams.parseResult(r1.getResultCode(), r1.getData());
                    cb1.onReceiveValue(filePathCallback);
                }
                host.filePathCallback = null;
                break;
            case 2: // camera capture result
                // Here the flag reports whether the capture succeeded.
                boolean granted = ((Boolean)obj).booleanValue();
                ValueCallback<Uri[]> cb2 = host.filePathCallback;
                if (cb2 != null) {
                    Uri[] uris = null;
                    // Null is passed when the capture failed or no camera file was prepared, which
                    // cancels the page's file request.
                    if (granted && host.cameraUri != null) uris = new Uri[] { host.cameraUri };
                    cb2.onReceiveValue(uris);
                }
                host.filePathCallback = null;
                break;
            case 3: // camera permission result; falls back to the file chooser when denied
                granted = ((Boolean)obj).booleanValue();
                WebChromeClient.FileChooserParams params = host.fileChooserParams;
                // Cleared before branching so the stored chooser parameters are used at most once.
                host.fileChooserParams = null;
                if (granted) {
                    host.launchCamera();
                } else if (params != null) {
                    try {
                        host.fileChooserLauncher.z(params.createIntent());
                    } catch (Exception ignored) {
                        ValueCallback<Uri[]> cb3 = host.filePathCallback;
                        if (cb3 != null) cb3.onReceiveValue(null);
                        host.filePathCallback = null;
                    }
                }
                break;
            default: // notification permission result
                boolean granted3 = ((Boolean)obj).booleanValue();
                // Reported once, then cleared, so a late or repeated result reaches no stale
                // callback.
                callbacks.ResultCallback cb4 = host.notificationPermissionCallback;
                if (cb4 != null) cb4.invoke(Boolean.valueOf(granted3));
                host.notificationPermissionCallback = null;
                break;
        }
    }
}
