/*
 * Keeps the session settings in plain fields and is used below API 28: outputs, executor, callback
 * and an optional input configuration. No platform object exists, so getNativeSession gives null,
 * the session type is always 0 and session parameters are dropped. Equality compares the input
 * configuration and then the outputs in order.
 */
package app.camera.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import h0.h_2;
import w.b0_2;

public final class SessionConfigImplLegacy implements SessionConfigImpl {
    public final b0_2 stateCallback;
    public final h_2 executor;
    public final List outputConfigurations;
    public InputConfigurationHolder inputConfiguration = null;

    public SessionConfigImplLegacy(ArrayList outputConfigs, h_2 executor,
                                    b0_2 callback) {
        // Copies the caller's list before making it read-only, so later changes to outputConfigs
        // do not show through.
        this.outputConfigurations = Collections.unmodifiableList(new ArrayList(outputConfigs));
        this.stateCallback = callback;
        this.executor = executor;
    }

    public final CameraCaptureSession.StateCallback getStateCallback() {
        return this.stateCallback;
    }

    public final Executor getExecutor() {
        return this.executor;
    }

    public final List getOutputConfigurations() {
        return this.outputConfigurations;
    }

    public final int getSessionType() {
        return 0;
    }

    public final void setInputConfiguration(InputConfigurationHolder inputConfiguration) {
        this.inputConfiguration = inputConfiguration;
    }

    public final InputConfigurationHolder getInputConfiguration() {
        return this.inputConfiguration;
    }

    public final void setSessionParameters(CaptureRequest sessionParameters) {
        // Nothing to do for the legacy implementation.
    }

    public final Object getNativeSession() {
        return null;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionConfigImplLegacy)) return false;
        SessionConfigImplLegacy otherImpl = (SessionConfigImplLegacy) other;
        List otherOutputConfigurations = otherImpl.outputConfigurations;
        boolean inputConfigEquals = Objects.equals(this.inputConfiguration, otherImpl.inputConfiguration);
        if (!inputConfigEquals) return false;
        // Lists of different lengths differ at once; otherwise each position is compared with
        // OutputConfigHolder.equals, so order matters.
        if (this.outputConfigurations.size() != otherOutputConfigurations.size()) return false;
        for (int i = 0; i < this.outputConfigurations.size(); i++) {
            if (!((OutputConfigHolder) this.outputConfigurations.get(i))
                    .equals(otherOutputConfigurations.get(i))) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Mixes in the output list's hash, then the hash of the input configuration's platform
        // object (0 when absent), multiplying by 31 through shift and subtract. For a list hash of
        // 1 and no input: 1^31 = 30, 30*31 = 930, 0^930 = 930, 930*31 = 28830.
        int hash = this.outputConfigurations.hashCode() ^ 31;
        InputConfigurationHolder inputConfig = this.inputConfiguration;
        hash = (inputConfig == null ? 0 : inputConfig.impl.configuration.hashCode()) ^ ((hash << 5) - hash);
        return (hash << 5) - hash;
    }
}
