// Stand-in for androidx.compose.ui.graphics' ImageBitmap (the Java stand-in b3.g_2) and asImageBitmap.
package androidx.compose.ui.graphics

import android.graphics.Bitmap

typealias ImageBitmap = b3.g_2

fun Bitmap.asImageBitmap(): ImageBitmap = b3.g_2(this)
