// Stands in for Compose runtime's Recomposer.State under its minified name.
package i2;

public enum u1_2 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
