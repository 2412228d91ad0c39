// Stand-in for Compose's DeleteSurroundingTextCommand: the lengths to delete before and after the cursor.
package app.selection

class Selection(val lengthBeforeCursor: Int, val lengthAfterCursor: Int)
