/*
 * An ActionHandler whose handle ignores the given Handler2 and does nothing.
 */
package app.ui2;

public final class NoOpActionHandler implements ActionHandler {
    @Override
    public final void handle(Handler2 handler) {
    }
}
