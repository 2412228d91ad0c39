/*
 * Here configuration is the platform OutputConfiguration itself, so getValue returns it unwrapped.
 * The dynamic range profile, mirror mode and stream use case setters call the platform directly,
 * and the physical camera id methods come from OutputConfigurationCompatV28.
 */
package app.camera.compat;

import android.hardware.camera2.params.OutputConfiguration;

import d8.u_2;

/*
 * Class for OutputConfiguration for API v33+
 */
public final class OutputConfigurationCompatV33 extends OutputConfigurationCompatV28 {
    public OutputConfigurationCompatV33(Object obj) {
        super(obj);
    }

    @Override
    public final Object getValue() {
        boolean stateCheck = this.configuration instanceof OutputConfiguration;
        u_2.n(stateCheck);
        return this.configuration;
    }

    @Override
    public final void setDynamicRangeProfile2(long j) {
        ((OutputConfiguration) getValue()).setDynamicRangeProfile(j);
    }

    @Override
    public final void setMirrorMode2(int i) {
        ((OutputConfiguration) getValue()).setMirrorMode(i);
    }

    @Override
    public final void setStreamUseCase2(long j) {
        // A value of -1 leaves the platform object's stream use case unchanged.
        if (j == -1) {
            return;
        }
        ((OutputConfiguration) getValue()).setStreamUseCase(j);
    }
}
