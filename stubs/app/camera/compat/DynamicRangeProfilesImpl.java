// CameraX camera2 DynamicRangesCompat implementation interface.
package app.camera.compat;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Set;

public interface DynamicRangeProfilesImpl {
    DynamicRangeProfiles getDynamicRangeProfiles();

    Set getSupportedDynamicRanges();

    Set getCaptureRequestConstraints(d0.v_2 dynamicRange);
}
