// CameraX camera2 OutputConfiguration holder of the compat layer (API 28 to 32).
package app.camera.compat;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class OutputConfigV28 {
    public final OutputConfiguration configuration;

    public long dynamicRangeProfile = 1;

    public OutputConfigV28(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof OutputConfigV28 && Objects.equals(configuration, ((OutputConfigV28) o).configuration);
    }

    @Override
    public int hashCode() {
        return configuration.hashCode();
    }
}
