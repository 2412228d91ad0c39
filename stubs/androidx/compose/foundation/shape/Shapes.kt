// Stand-in for androidx.compose.foundation.shape's CircleShape.
package androidx.compose.foundation.shape

val CircleShape: b3.e0_2 = q1.e_2.a
