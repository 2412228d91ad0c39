// CameraX image reader of a capture request (renamed).
package core;

public interface RenameWidgetContinuation extends base.LoadConnectorContinuation {
}
