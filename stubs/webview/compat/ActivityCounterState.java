// Stands in for androidx.webkit's WebViewFeatureInternal constants under an app name (the feature
// holder): messagePayload = WEB_MESSAGE_ARRAY_BUFFER, multiProcess = MULTI_PROCESS.
package webview.compat;

public final class ActivityCounterState {
    public static final VersionedFeature messagePayload = new VersionedFeature(2, "WEB_MESSAGE_ARRAY_BUFFER", "WEB_MESSAGE_ARRAY_BUFFER");
    public static final VersionedFeature multiProcess = new VersionedFeature(2, "MULTI_PROCESS", "MULTI_PROCESS_QUERY");
}
