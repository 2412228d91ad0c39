/*
 * Static one-line wrappers over platform APIs: they set window cutout modes, create text
 * classification and text selection request builders, build precomputed text params and turn on
 * fallback line spacing in a StaticLayout builder, while the three ensure methods have empty
 * bodies.
 */
package webview.compat;

import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.view.WindowManager;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationContext;
import android.view.textclassifier.TextSelection;

public abstract class DisplayCompat {

    /**
     * Calling this or the other empty ensure methods does nothing except make sure the class is
     * initialized.
     */
    public static void ensureLoaded() {
    }

    public static void setCutoutModeAlways(WindowManager.LayoutParams params) {
        // 3 is the platform's LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS value.
        params.layoutInDisplayCutoutMode = 3;
    }

    public static void ensureReady() {
    }

    public static TextClassification.Request.Builder newTextClassificationRequestBuilder(CharSequence text, int start, int end) {
        return new TextClassification.Request.Builder(text, start, end);
    }

    public static TextClassificationContext.Builder newTextClassificationContextBuilder(String packageName, String widgetType) {
        return new TextClassificationContext.Builder(packageName, widgetType);
    }

    public static TextSelection.Request.Builder newTextSelectionRequestBuilder(CharSequence text, int start, int end) {
        return new TextSelection.Request.Builder(text, start, end);
    }

    public static void ensureStarted() {
    }

    public static void buildPrecomputedText(PrecomputedText.Params.Builder builder) {
        builder.build();
    }

    public static void enableLineSpacingFallbacks(StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }

    public static void setCutoutModeShortEdges(WindowManager.LayoutParams params) {
        // 1 is the platform's LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES value.
        params.layoutInDisplayCutoutMode = 1;
    }
}
