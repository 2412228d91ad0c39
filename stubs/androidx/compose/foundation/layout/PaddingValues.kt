// Stand-in for foundation.layout's PaddingValues interface and its factory, as the Kotlin files call it.
package androidx.compose.foundation.layout

import androidx.compose.ui.unit.Dp

interface PaddingValues

fun PaddingValues(all: Dp): PaddingValues = i1.m0_2(all.value, all.value, all.value, all.value)

fun PaddingValues(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): PaddingValues =
    i1.m0_2(horizontal.value, vertical.value, horizontal.value, vertical.value)
