// CameraX UseCaseConfig (renamed).
package base;

public interface UseCaseConfig extends SyncCalendarContinuation {
    OptionKey CAPTURE_TYPE = new OptionKey("camerax.core.useCase.captureType", CaptureType.class);
}
