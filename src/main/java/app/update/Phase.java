/*
 * Six update phases. UpdateContent switches on their ordinals, so their order must stay as it is.
 */
package app.update;

public enum Phase {
    IDLE,
    DOWNLOADING,
    VERIFYING,
    READY,
    INSTALLING,
    FAILED
}
