// Stand-in for androidx.compose.ui.unit's Dp and the .dp extensions the Kotlin files use.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)

val Int.dp: Dp get() = Dp(this.toFloat())

val Float.dp: Dp get() = Dp(this)

val Double.dp: Dp get() = Dp(this.toFloat())
