// Stands in for the common type of the library objects that a suspend lambda moves to an index
// (scroll.Counter, sizing.IntSizeHolder).
package input

interface ScrollableTarget
