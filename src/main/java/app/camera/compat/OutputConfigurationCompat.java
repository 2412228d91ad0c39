/*
 * Wraps an output configuration held as a plain Object and exposes getters and setters over it.
 * This base version expects a PlatformOutputConfig wrapper and keeps the physical camera id and
 * the dynamic range profile in that wrapper's fields. Subclasses change what configuration holds
 * and where the values go.
 */
package app.camera.compat;

import android.hardware.camera2.params.OutputConfiguration;
import android.view.Surface;

import d8.u_2;

import java.util.Objects;

/*
 * A compat implementation of OutputConfiguration. This class defines common objects and methods and can be overridden to introduce version-specific functionality.
 */
public class OutputConfigurationCompat {
	public final Object configuration;

	public OutputConfigurationCompat(Object obj) {
		this.configuration = obj;
	}

	public Object getValue() {
		boolean assertion = this.configuration instanceof PlatformOutputConfig;

		u_2.n(assertion);
		
		return ((PlatformOutputConfig) this.configuration).configuration;
	}

	public String getPhysicalCameraId() {
		return ((PlatformOutputConfig) this.configuration).physicalCameraId;
	}

	public final Surface getSurface2() {
		return ((OutputConfiguration) getValue()).getSurface();
	}

	public void setDynamicRangeProfile2(long j) {
		((PlatformOutputConfig) this.configuration).dynamicRangeProfile = j;
	}

	/**
	 * This method and setStreamUseCase2 do nothing at this level; OutputConfigurationCompatV33
	 * overrides both with platform calls.
	 */
	public void setMirrorMode2(int mirrorMode) {
	}

	public final boolean equals(Object obj) {
		if (!(obj instanceof OutputConfigurationCompat)) {
			return false;
		}
		return Objects.equals(this.configuration, ((OutputConfigurationCompat)obj).configuration);
	}

	public void setPhysicalCameraId2(String str) {
		((PlatformOutputConfig) this.configuration).physicalCameraId = str;
	}

	public void setStreamUseCase2(long j) {
	}

	public final int hashCode() {
		// Hashes the held object, so two wrappers that are equal under equals, which compares the
		// held objects, also hash alike.
		return this.configuration.hashCode();
	}
}
