// CameraX Config.OptionPriority (renamed).
package base;

public enum SyncState {
    ALWAYS_OVERRIDE,
    HIGH_PRIORITY_REQUIRED,
    REQUIRED,
    OPTIONAL
}
