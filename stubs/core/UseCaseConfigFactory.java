// CameraX UseCaseConfig.Builder (renamed).
package core;

public interface UseCaseConfigFactory {
    base.SyncCalendarContinuation getConfig();
}
