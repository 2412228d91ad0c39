/*
 * Handles a configuration held in an OutputConfigV28 wrapper. The dynamic range profile is stored
 * in that wrapper, the physical camera id is set directly on the platform OutputConfiguration, and
 * reading the id back always gives null.
 */
package app.camera.compat;

import android.hardware.camera2.params.OutputConfiguration;

import d8.u_2;

/*
 * Class for OutputConfiguration for API v28+
 */
public class OutputConfigurationCompatV28 extends OutputConfigurationCompat {
	public OutputConfigurationCompatV28(Object obj) {
		super(obj);
	}

	@Override
	public Object getValue() {
		u_2.n(this.configuration instanceof OutputConfigV28);

		return ((OutputConfigV28) this.configuration).configuration;
	}

	@Override
	public final String getPhysicalCameraId() {
		return null;
	}

	@Override
	public void setDynamicRangeProfile2(long j) {
		((OutputConfigV28) this.configuration).dynamicRangeProfile = j;
	}

	@Override
	public final void setPhysicalCameraId2(String str) {
		((OutputConfiguration) getValue()).setPhysicalCameraId(str);
	}
}
