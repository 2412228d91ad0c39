package app.ui2;

/** Stand-in for Compose foundation's lazy layout state (scroll position of the first visible item). */
public class LayoutState {
    public int firstVisibleIndex;
}
