// CameraX Quirks (renamed): the quirks of a device or camera.
package support;

import java.util.ArrayList;
import java.util.List;

public final class QuirkSet {
    public final List<Object> quirks;

    public QuirkSet(List<Object> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    /** The quirk of that class, or null. */
    public Object get(Class<?> type) {
        for (Object q : quirks) {
            if (q.getClass() == type) return q;
        }
        return null;
    }
}
