// Empty default value of the merged WebViewAdapter's type 21 (renamed).
package defaults;

public final class DefaultValues {
    public static final DefaultValues EMPTY = new DefaultValues();
}
