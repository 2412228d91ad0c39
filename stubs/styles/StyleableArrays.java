// Stands in for androidx.core's R.styleable.ColorStateListItem under a renamed name, in the order
// the reader indexes it: android:color, android:alpha, android:lStar, alpha, lStar.
package styles;

public final class StyleableArrays {
    public static final int[] COLOR_STATE_LIST_ITEM = {
            android.R.attr.color, android.R.attr.alpha, android.R.attr.lStar, androidx.core.R.attr.alpha, androidx.core.R.attr.lStar
    };
}
