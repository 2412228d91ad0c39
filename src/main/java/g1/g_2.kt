package g1

import kotlin.coroutines.Continuation

/**
 * ComponentsKt.pressScaleModifier's effect (kind 1): follows the interaction source's presses into
 * the pressed state. The stand-in interaction source (k_2) reports no presses, so the state keeps
 * its value and the effect ends at once.
 */
class g_2(private val source: k_2?, private val pressed: i2.a1_2<*>, completion: Continuation<*>?, private val kind: Int) : va.e_2 {
    override fun j(obj: Any?, obj2: Any?): Any? = Unit
}
