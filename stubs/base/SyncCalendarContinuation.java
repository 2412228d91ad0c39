// CameraX Config (renamed): options by key.
package base;

public interface SyncCalendarContinuation {
    /** The value of key; IllegalArgumentException when it is not set. */
    Object retrieve(OptionKey key);
}
