// CameraX camera2 InputConfigurationCompat: wraps the platform InputConfiguration.
package app.camera.compat;

import android.hardware.camera2.params.InputConfiguration;

public final class InputConfigurationHolder {
    public final Impl impl;

    public InputConfigurationHolder(InputConfiguration configuration) {
        this.impl = new Impl(configuration);
    }

    public static InputConfigurationHolder wrap(Object configuration) {
        return configuration == null ? null : new InputConfigurationHolder((InputConfiguration) configuration);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InputConfigurationHolder && impl.configuration.equals(((InputConfigurationHolder) o).impl.configuration);
    }

    @Override
    public int hashCode() {
        return impl.configuration.hashCode();
    }

    /**
     * Holds only the platform object, whereas CameraX's impl also reports the width, height and
     * format.
     */
    public static final class Impl {
        public final InputConfiguration configuration;

        Impl(InputConfiguration configuration) {
            this.configuration = configuration;
        }
    }
}
