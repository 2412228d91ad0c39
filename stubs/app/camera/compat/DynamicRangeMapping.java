// CameraX camera2 DynamicRangeConversions: camera2 dynamic range profile <-> DynamicRange (d0.v_2).
package app.camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;

import d0.v_2;

import java.util.HashMap;
import java.util.Map;

public final class DynamicRangeMapping {
    public static final Map<Long, v_2> RANGE_BY_PROFILE = new HashMap<>();
    /** The same map under its Kotlin callers' name. */
    public static final Map<Long, v_2> profileToRange = RANGE_BY_PROFILE;

    static {
        // encodings: 1 SDR, 3 HLG, 4 HDR10, 5 HDR10+, 6 Dolby Vision
        v_2 dv10 = new v_2(6, 10);
        v_2 dv8 = new v_2(6, 8);
        RANGE_BY_PROFILE.put(1L, v_2.d);
        RANGE_BY_PROFILE.put(2L, new v_2(3, 10));
        RANGE_BY_PROFILE.put(4L, new v_2(4, 10));
        RANGE_BY_PROFILE.put(8L, new v_2(5, 10));
        for (long p = 16; p <= 128; p <<= 1) RANGE_BY_PROFILE.put(p, dv10);
        for (long p = 256; p <= 2048; p <<= 1) RANGE_BY_PROFILE.put(p, dv8);
    }

    /** The first supported profile that stands for range, or null. */
    public static Long findProfileId(v_2 range, DynamicRangeProfiles profiles) {
        for (Long p : profiles.getSupportedProfiles()) {
            if (range.equals(RANGE_BY_PROFILE.get(p))) return p;
        }
        return null;
    }
}
