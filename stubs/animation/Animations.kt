// Stands in for Compose animation's spring and Animatable.animateTo statics; hands on to the
// stand-ins a1.e_2.p (spring) and a1.d_2.c (animateTo).
package animation

import kotlin.coroutines.Continuation

object Animations {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, defaults: Int): a1.n_2 =
        a1.e_2.p(dampingRatio, stiffness, visibilityThreshold, defaults)

    @JvmStatic
    fun animateTo(animatable: a1.d_2, target: Any?, spec: a1.n_2, initialVelocity: Any?, block: Any?, completion: Continuation<Any?>, defaults: Int): Any? =
        a1.d_2.c(animatable, target, spec, initialVelocity, completion, defaults)
}
