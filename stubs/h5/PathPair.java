// Stands in for androidx.core's Pair as WebViewAssetLoader.Builder keeps its (path, handler)
// entries, under a renamed name.
package h5;

import androidx.core.util.Pair;

public class PathPair extends Pair<Object, Object> {
    public PathPair(Object first, Object second) {
        super(first, second);
    }
}
