/*
 * Declares one callback that is given a Handler2 to act on.
 */
package app.ui2;

public interface ActionHandler {
    void handle(Handler2 handler);
}
