/*
 * Chooses whether a directory is returned before or after its contents.
 */
package app.files;

public enum WalkOrder {
  TOP_DOWN,
  BOTTOM_UP
}
