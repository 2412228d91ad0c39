// Stand-in for Compose foundation's TextFieldPreparedSelection as the delete-key commands read it:
// content = the text, position = the packed selection (end in the low 32 bits); startBound/endBound =
// the previous/next word boundary, startEdge/endEdge = the start/end of the cursor's line (the
// stand-in lays out no text, so lines end at '\n').
package app.screens

import java.text.BreakIterator

class TextCursor(val content: e4.g_2, val position: Long) {
    private val offset get() = position.toInt()

    private fun words() = BreakIterator.getWordInstance().apply { setText(content.K) }

    fun startBound(): Int? = words().preceding(offset).coerceAtLeast(0)

    fun endBound(): Int? = words().following(offset).let { if (it == BreakIterator.DONE) content.K.length else it }

    fun startEdge(): Int? = content.K.lastIndexOf('\n', offset - 1) + 1

    fun endEdge(): Int? = content.K.indexOf('\n', offset).let { if (it < 0) content.K.length else it }
}
