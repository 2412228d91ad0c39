// Stand-in for androidx.compose.ui.layout's Measurable, MeasureScope and Placeable as the files
// name them; the stand-in leaves measuring and placing to the Android views.
package androidx.compose.ui.layout

interface Measurable

interface MeasureScope {
    val layoutDirection: Any
}

abstract class Placeable {
    abstract class PlacementScope
}
