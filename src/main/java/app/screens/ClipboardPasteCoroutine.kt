/*
 * Two editing extensions on i1_2 rebuild its content around the range m().b. cutSelection joins
 * the pieces that db.k_2.E and db.k_2.D take from m(), and pasteFromClipboard puts clipboard text
 * between those same pieces. Spanned clip text is scanned for Annotation spans keyed by the
 * Compose SpanStyle name. Each matching value is Base64-decoded into a Parcel and read as tagged
 * style attributes, giving one e4.e_2 range per annotation. Both functions end with the same
 * ordered steps: hand the rebuilt value to c.k, set v from its b, call p with None, then set
 * a_3.e.
 */
package app.screens

import android.os.Parcel
import android.text.Annotation
import android.text.Spanned
import android.util.Base64
import c2.i1_2

internal suspend fun i1_2.cutSelection() {
    // Returns before g or the content is touched when e4.j0_2.c reports true for m().b.
    if (e4.j0_2.c(m().b)) return
    // A null g only skips this step and the cut still goes ahead, unlike pasting, which needs g.
    g?.let { it.a(h1.d_2.a(db.k_2.C(m()))) }
    val before = db.k_2.E(m(), m().a.K.length)
    val after = db.k_2.D(m(), m().a.K.length)
    val builder = e4.d_2(before)
    builder.a(after)
    val remaining = builder.b()
    // Both ends of the new range use this one offset, read before c.k replaces the value.
    val start = e4.j0_2.f(m().b)
    val edited = i1_2.e(remaining, e4.b0_2.b(start, start))
    c.k(edited)
    v = e4.j0_2(edited.b)
    p(r1.d0_2.None)
    a_3.e = true
}

internal suspend fun i1_2.pasteFromClipboard() {
    val clipboard = g ?: return
    // g must be a u3.h_2 or the cast throws; a missing primary clip ends the call with no change.
    val data = (clipboard as u3.h_2).a.a.primaryClip?.let { u3.d1_2(it) } ?: return
    // Only the first clip item is read, and null text returns early.
    val text = data.a.getItemAt(0)?.text ?: return
    val pasted = if (text is Spanned) {
        val styles = text.getSpans(0, text.length, Annotation::class.java).mapNotNull { annotation ->
            if (annotation.key != "androidx.compose.text.SpanStyle") return@mapNotNull null
            val start = text.getSpanStart(annotation)
            val end = text.getSpanEnd(annotation)
            val decoder = h1.a_2()
            val parcel = Parcel.obtain()
            decoder.a = parcel
            val bytes = Base64.decode(annotation.value, 0)
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            val input = decoder.a
            // Attributes with no tag keep these defaults; background shares the colour default and
            // letterSpacing the fontSize default.
            var color = b3.s_2.g
            var fontSize = q4.o_2.c
            var background = color
            var letterSpacing = fontSize
            var fontWeight: i4.k_2? = null
            var fontStyle: i4.i_2? = null
            var fontSynthesis: i4.j? = null
            var fontFeatures: String? = null
            var baselineShift: p4.a_2? = null
            var geometricTransform: p4.p_2? = null
            var decoration: p4.l_2? = null
            var shadow: b3.h0_2? = null
            // Each attribute is a tag byte followed by its value; decoding stops when a value is truncated
            while (input.dataAvail() > 1) {
                // A tag with no branch is consumed and ignored, so the next byte is read as a tag;
                // the loop ends once one byte or fewer remain.
                when (input.readByte().toInt()) {
                    1 -> if (input.dataAvail() >= 8) color = decoder.a() else break
                    2 -> if (input.dataAvail() >= 5) fontSize = decoder.b() else break
                    3 -> if (input.dataAvail() >= 4) fontWeight = i4.k_2(input.readInt()) else break
                    4 -> if (input.dataAvail() >= 1) {
                        // Bytes other than 0 and 1 become 0.
                        val value = when (input.readByte().toInt()) {
                            0 -> 0
                            1 -> 1
                            else -> 0
                        }
                        fontStyle = i4.i_2(value)
                    } else break
                    5 -> if (input.dataAvail() >= 1) {
                        // Input 2 maps to 1 and 3 to 2; unknown bytes become 0.
                        val value = when (input.readByte().toInt()) {
                            0 -> 0
                            1 -> 65535
                            3 -> 2
                            2 -> 1
                            else -> 0
                        }
                        fontSynthesis = i4.j(value)
                    } else break
                    // Unlike the other tags, the string is read with no availability check.
                    6 -> fontFeatures = input.readString()
                    7 -> if (input.dataAvail() >= 5) letterSpacing = decoder.b() else break
                    8 -> if (input.dataAvail() >= 4) baselineShift = p4.a_2(input.readFloat()) else break
                    9 -> if (input.dataAvail() >= 8) {
                        val first = input.readFloat()
                        val second = input.readFloat()
                        geometricTransform = p4.p_2(first, second)
                    } else break
                    10 -> if (input.dataAvail() >= 8) background = decoder.a() else break
                    11 -> {
                        if (input.dataAvail() < 4) break
                        val bits = input.readInt()
                        // Bit 2 alone leaves p4.l_2.d, bit 1 alone gives p4.l_2.c, neither gives
                        // p4.l_2.b, and both OR the two a masks into a new p4.l_2.
                        val hasSecondBit = (bits and 2) != 0
                        val hasFirstBit = (bits and 1) != 0
                        decoration = p4.l_2.d
                        var single = p4.l_2.c
                        if (hasSecondBit && hasFirstBit) {
                            val parts = listOf(p4.l_2.d, p4.l_2.c)
                            var mask = 0
                            for (part in parts) mask = part.a or mask
                            decoration = p4.l_2(mask)
                        } else if (!hasSecondBit) {
                            if (!hasFirstBit) single = p4.l_2.b
                            decoration = single
                        }
                    }
                    12 -> if (input.dataAvail() >= 20) {
                        val shadowColor = decoder.a()
                        val x = input.readFloat()
                        val y = input.readFloat()
                        // x fills the upper 32 bits and y the lower; masking y keeps sign
                        // extension of its raw bits from overwriting x.
                        val offset = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                        val blur = input.readFloat()
                        shadow = b3.h0_2(blur, shadowColor, offset)
                    } else break
                }
            }
            val style = e4.c0_2(
                color, fontSize, fontWeight, fontStyle, fontSynthesis, null, fontFeatures,
                letterSpacing, baselineShift, geometricTransform, null, background, decoration, shadow, 49152
            )
            val attrs = e4.e_2(start, end, style)
            attrs
        }
        e4.g_2(4, text.toString(), styles)
    } else {
        e4.g_2(text.toString())
    }
    val beforeBuilder = e4.d_2(db.k_2.E(m(), m().a.K.length))
    beforeBuilder.a(pasted)
    val spaced = beforeBuilder.b()
    val afterBuilder = e4.d_2(spaced)
    afterBuilder.a(db.k_2.D(m(), m().a.K.length))
    val core = afterBuilder.b()
    // E.g. f returning 3 with a pasted.K of length 5 gives 8, so both ends sit just past the
    // pasted text.
    val location = e4.j0_2.f(m().b) + pasted.K.length
    val edited = i1_2.e(core, e4.b0_2.b(location, location))
    c.k(edited)
    v = e4.j0_2(edited.b)
    p(r1.d0_2.None)
    a_3.e = true
}
