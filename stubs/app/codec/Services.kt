// Stand-in for Compose text's savers (SaversKt) that the SpanStyle restore hands its slots to: each
// lookup's decoder restores a saved slot as Compose's saver of that type does.
package app.codec

import app.compose.intl.LocaleList
import app.units.Duration2
import java.util.Locale

/** A saver; decoder = its restore. */
class Lookup(@JvmField val decoder: (Any?) -> Any?)

object Services {
    /** TextUnit: [value, type], or false for Unspecified. */
    @JvmField
    val durationLookup = Lookup {
        Duration2(if (it == false) q4.o_2.c else (it as List<*>).let { l -> gc.l_2.A(l[0] as Float, l[1] as Long) })
    }

    @JvmField
    val boundsLookup = Lookup { i4.k_2(it as Int) }

    @JvmField
    val fadeLookup = Lookup { p4.a_2(it as Float) }

    @JvmField
    val positionLookup = Lookup { (it as List<*>).let { l -> p4.p_2(l[0] as Float, l[1] as Float) } }

    @JvmField
    val brushLookup = Lookup { LocaleList((it as List<*>).map { tag -> Locale.forLanguageTag(tag as String) }) }

    @JvmField
    val layoutLookup = Lookup { p4.l_2(it as Int) }

    /** Shadow: [color, offset ([x, y] or false), blur radius]. */
    @JvmField
    val flagLookup = Lookup {
        val l = it as List<*>
        val offset = l[1].let { o ->
            if (o == false) 0x7FC000007FC00000L
            else (o as List<*>).let { xy -> ((xy[0] as Float).toRawBits().toLong() shl 32) or ((xy[1] as Float).toRawBits().toLong() and 0xFFFFFFFFL) }
        }
        b3.h0_2(l[2] as Float, if (l[0] == false) b3.s_2.g else b3.f0_2.c(l[0] as Int), offset)
    }
}
