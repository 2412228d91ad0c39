// Stand-in for androidx.compose.ui's Modifier and Alignment as the Kotlin files use them; the
// values are the Java stand-ins u2.r_2 (modifier chain) and u2.j/h_2/i_2 (alignments).
package androidx.compose.ui

interface Modifier {
    fun then(other: Modifier): Modifier = u2.r_2.of(this).then(u2.r_2.of(other))

    companion object : u2.o_2()
}

interface Alignment {
    /** The android.view.Gravity this alignment stands for. */
    val gravity: Int

    interface Horizontal {
        val gravity: Int
    }

    interface Vertical {
        val gravity: Int
    }

    companion object {
        val TopStart: Alignment = u2.c_2.J
        val TopCenter: Alignment = u2.c_2.K
        val TopEnd: Alignment = u2.c_2.L
        val CenterStart: Alignment = u2.c_2.M
        val Center: Alignment = u2.c_2.N
        val CenterEnd: Alignment = u2.c_2.O
        val BottomStart: Alignment = u2.c_2.P
        val BottomCenter: Alignment = u2.c_2.Q
        val BottomEnd: Alignment = u2.c_2.R
        val Top: Vertical = u2.c_2.S
        val CenterVertically: Vertical = u2.c_2.T
        val Bottom: Vertical = u2.c_2.U
        val Start: Horizontal = u2.c_2.V
        val CenterHorizontally: Horizontal = u2.c_2.W
        val End: Horizontal = u2.c_2.X
    }
}
