package app.codec

import app.values.TimeSpan
import app.values.TimeUnits

/**
 * false restores a zero span; any other value must be an Int.
 */
val LongDecoder: (Any?) -> Any? = { v ->
    when (v) {
        false -> TimeSpan(TimeSpan.ZERO)
        else -> TimeUnits.toMillis(v as Int).let(::TimeSpan)
    }
}
