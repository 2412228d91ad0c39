// CameraX ReadableConfig (renamed): getTracker = getConfig, the config whose options it reads.
package task;

public interface TaskDao {
    base.SyncCalendarContinuation getTracker();
}
