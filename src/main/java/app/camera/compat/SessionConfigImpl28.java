/*
 * Backs a session configuration with a platform SessionConfiguration. The constructor unwraps the
 * given holders into OutputConfiguration objects, builds the platform object, then rewraps the
 * platform's own output list into new OutputConfigHolder objects. The getters for callback,
 * executor, session type, input configuration and session parameters delegate to the platform
 * object, and equality and hashing follow it too.
 */
package app.camera.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.OutputConfiguration;
import android.hardware.camera2.params.SessionConfiguration;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import h0.h_2;
import w.b0_2;

public final class SessionConfigImpl28 implements SessionConfigImpl {
    public final SessionConfiguration sessionConfiguration;
    public final List outputConfigurations;

    public SessionConfigImpl28(ArrayList outputConfigs, h_2 executor, b0_2 callback) {
        // Session type 0 is the platform's regular session type. The executor and callback are
        // passed as the platform Executor and StateCallback, and toOutputConfigurations keeps the
        // order of outputConfigs.
        SessionConfiguration sessionConfiguration = new SessionConfiguration(0,
                SessionConfigurationCompat.toOutputConfigurations(outputConfigs), executor, callback);
        this.sessionConfiguration = sessionConfiguration;
        // The list read back from the platform object is wrapped, not outputConfigs, so
        // getOutputConfigurations returns new holders rather than the caller's.
        List outputConfigurations = sessionConfiguration.getOutputConfigurations();
        ArrayList compatConfigs = new ArrayList(outputConfigurations.size());
        Iterator it = outputConfigurations.iterator();
        while (it.hasNext()) {
            OutputConfiguration raw = (OutputConfiguration) it.next();
            OutputConfigHolder holder = null;
            // A null platform entry becomes a null holder, which keeps the wrapped list the same
            // length and order as the platform list.
            if (raw != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                OutputConfigurationCompat compat;
                // Each wrapper must match what its compat class's getValue checks for: API 33 and
                // up holds the raw OutputConfiguration, API 28 to 32 an OutputConfigV28, and older
                // levels a PlatformOutputConfig.
                if (sdkInt >= 33) {
                    compat = new OutputConfigurationCompatV33(raw);
                } else if (sdkInt >= 28) {
                    compat = new OutputConfigurationCompatV28(new OutputConfigV28(raw));
                } else {
                    compat = new OutputConfigurationCompat(new PlatformOutputConfig(raw));
                }
                holder = new OutputConfigHolder(compat);
            }
            compatConfigs.add(holder);
        }
        this.outputConfigurations = Collections.unmodifiableList(compatConfigs);
    }

    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.sessionConfiguration.getStateCallback();
    }

    public final Executor getExecutor() {
        return this.sessionConfiguration.getExecutor();
    }

    public final List getOutputConfigurations() {
        return this.outputConfigurations;
    }

    public final int getSessionType() {
        return this.sessionConfiguration.getSessionType();
    }

    public final void setInputConfiguration(InputConfigurationHolder inputConfiguration) {
        // Unwraps the holder down to the platform configuration; a null holder throws
        // NullPointerException here.
        this.sessionConfiguration.setInputConfiguration(inputConfiguration.impl.configuration);
    }

    public final InputConfigurationHolder getInputConfiguration() {
        return InputConfigurationHolder.wrap(this.sessionConfiguration.getInputConfiguration());
    }

    public final void setSessionParameters(CaptureRequest sessionParameters) {
        this.sessionConfiguration.setSessionParameters(sessionParameters);
    }

    public final Object getNativeSession() {
        return this.sessionConfiguration;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof SessionConfigImpl28)) {
            return false;
        }
        SessionConfigImpl28 otherImpl = (SessionConfigImpl28) other;
        return Objects.equals(this.sessionConfiguration, otherImpl.sessionConfiguration);
    }

    public final int hashCode() {
        return this.sessionConfiguration.hashCode();
    }
}
