// Stands in for Compose's layout-bounds debug switch (renamed): the host has no developer
// option, so bounds are never drawn.
package ui;

public final class DebugFlags {
    public static boolean showLayoutBounds() {
        return false;
    }
}
