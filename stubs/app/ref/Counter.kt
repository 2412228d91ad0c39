// Stands in for Compose foundation's click counter of the selection gestures (presses in a row); no
// pointer input reaches the stand-in, so it counts nothing.
package app.ref

class Counter
