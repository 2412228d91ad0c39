// CameraX camera2 OutputConfiguration holder of the compat layer (API below 28).
package app.camera.compat;

import android.hardware.camera2.params.OutputConfiguration;

import java.util.Objects;

public final class PlatformOutputConfig {
    public final OutputConfiguration configuration;
    public String physicalCameraId;
    public long dynamicRangeProfile = 1;

    public PlatformOutputConfig(OutputConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlatformOutputConfig && Objects.equals(configuration, ((PlatformOutputConfig) o).configuration);
    }

    @Override
    public int hashCode() {
        return configuration.hashCode();
    }
}
