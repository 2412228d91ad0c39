package app.core;

import android.net.Uri;
import android.webkit.DownloadListener;

/** Downloads a page starts leave the app: http(s) ones through handleUrl, others are ignored. */
public final class DownloadHandler implements DownloadListener {
    public final CaptureSession session;

    public DownloadHandler(CaptureSession session) {
        this.session = session;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        Uri uri = Uri.parse(url);
        if ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme())) session.handleUrl(true, uri);
    }
}
