// CameraX camera2 SessionConfigurationCompat implementation interface.
package app.camera.compat;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import java.util.List;
import java.util.concurrent.Executor;

public interface SessionConfigImpl {
    CameraCaptureSession.StateCallback getStateCallback();

    Executor getExecutor();

    List getOutputConfigurations();

    int getSessionType();

    void setInputConfiguration(InputConfigurationHolder inputConfiguration);

    InputConfigurationHolder getInputConfiguration();

    void setSessionParameters(CaptureRequest sessionParameters);

    Object getNativeSession();
}
