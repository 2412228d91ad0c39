package app.codec

import b3.f0_2
import b3.s_2

/**
 * false restores an unspecified colour; any other value must be an Int (ARGB).
 */
val LongDecoder: (Any?) -> Any? = { v ->
    when (v) {
        false -> s_2(s_2.g)
        else -> f0_2.c(v as Int).let(::s_2)
    }
}
