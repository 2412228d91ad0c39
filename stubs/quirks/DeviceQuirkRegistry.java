// CameraX camera2 DeviceQuirks (renamed). Stand-in: the stand-in camera device has no quirks.
package quirks;

import java.util.Collections;

public final class DeviceQuirkRegistry {
    public static final support.QuirkSet quirks = new support.QuirkSet(Collections.emptyList());
}
