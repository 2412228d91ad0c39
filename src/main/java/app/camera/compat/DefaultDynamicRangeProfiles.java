/*
 * Answers dynamic-range queries with fixed values: the supported set and the constraints for v_2.d
 * are both the one-element DEFAULT_RANGES, and getDynamicRangeProfiles gives no platform object.
 */
package app.camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;

import d0.v_2;
import d8.u_2;
import m.o_2;

import java.util.Collections;
import java.util.Set;

/*
 * Fallback DynamicRangeProfilesImpl without platform DynamicRangeProfiles:
 * only the default dynamic range is supported and no platform object is returned.
 */
public final class DefaultDynamicRangeProfiles implements DynamicRangeProfilesImpl {
    public static final o_2 DEFAULT_PROVIDER = new o_2(29, new DefaultDynamicRangeProfiles());

    /**
     * Built once and shared by both getters; Collections.singleton is immutable, so callers cannot
     * add ranges to it.
     */
    public static final Set DEFAULT_RANGES = Collections.singleton(v_2.d);

    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        return null;
    }

    public final Set getSupportedDynamicRanges() {
        return DEFAULT_RANGES;
    }

    public final Set getCaptureRequestConstraints(v_2 dynamicRange) {
        // Only an argument equal to v_2.d makes this true; any other range, including null, gives
        // false.
        boolean isDefault = v_2.d.equals(dynamicRange);
        u_2.m(
            "DynamicRange is not supported: " + dynamicRange,
            isDefault);
        return DEFAULT_RANGES;
    }
}
