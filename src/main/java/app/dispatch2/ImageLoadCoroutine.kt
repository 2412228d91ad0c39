/*
 * Implements a suspend lambda by hand as a resumable state machine whose behaviour is picked by
 * kind, which each constructor fixes. Kind 0 loops while its scope is active: each pass builds an
 * a1.t1_2 step from extra and a float read once from the scope's context, then awaits it through a
 * lookup on this coroutine's own context. Kind 1 makes one a1.d_2.c call with the value in field c
 * of its cc.d_2 input, the target scale and extra. create copies the captured fields into a fresh
 * instance, and label, input and scale carry state across suspensions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

internal class ImageLoadCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    /**
     * Resume point: 0 means not yet started and 1 means resumed after a suspension. Any other
     * value makes invokeSuspend throw.
     */
    var label: Int = 0
    val kind: Int
    val extra: Any
    /**
     * For kind 0 this is the scope handed to create, written back before each suspension. For kind
     * 1 it is the cc.d_2 given to the constructor.
     */
    var input: Any? = null
    var scale: Float = 0f

    constructor(extra: a1.w1_2, completion: Continuation<Any?>?) : super(2, completion)
    {
        this.kind = 0
        this.extra = extra
    }

    constructor(input: cc.d_2, scale: Float, extra: a1.n_2, completion: Continuation<Any?>?) : super(2, completion)
    {
        this.kind = 1
        this.input = input
        this.scale = scale
        this.extra = extra
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when(this.kind)
    {
        0 -> {
            val coroutine = ImageLoadCoroutine(this.extra as a1.w1_2, completion as Continuation<Any?>)
            coroutine.input = value
            coroutine
        }
        else -> {
            ImageLoadCoroutine(this.input as cc.d_2, this.scale, this.extra as a1.n_2, completion as Continuation<Any?>)
        }
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = when(this.kind) {
        // Both kinds run a fresh copy, so this instance's label stays 0 and it can be invoked
        // again.
        0 -> (create(p1, p2) as ImageLoadCoroutine).invokeSuspend(Result.success(Unit))
        else -> (create(p1, p2) as ImageLoadCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any?
    {
        when(this.kind)
        {
            0 -> {
                // Runs frames on the context's frame clock for as long as the scope is active
                val f: Float
                val start: CoroutineScope
                when(this.label)
                {
                    0 -> {
                        result.throwOnFailure()
                        start = this.input as CoroutineScope
                        f = a1.e_2.m(start.coroutineContext)
                    }
                    // On resume, the float and the scope come back from the fields saved before
                    // suspending instead of being read again.
                    1 -> {
                        f = this.scale
                        start = this.input as CoroutineScope
                        result.throwOnFailure()
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                while (start.isActive)
                {
                    val step = a1.t1_2(this.extra as a1.w1_2, f, 0)
                    // Saving the locals and setting label 1 before the call lets a later resume
                    // re-enter the loop through branch 1.
                    this.input = start
                    this.scale = f
                    this.label = 1
                    if (i2.b_2.p(context).I(step, this) === COROUTINE_SUSPENDED)
                    {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            else -> {
                // Animates the held value towards the target once
                when(this.label) {
                    0 -> {
                        result.throwOnFailure()
                        val animatable = (this.input as cc.d_2).c as a1.d_2
                        val target = this.scale
                        val spec = this.extra as a1.n_2
                        // label is set before the call so that a resume goes to branch 1, which
                        // only rethrows a failure and returns Unit.
                        this.label = 1
                        if (a1.d_2.c(animatable, target, spec, null, this, 12) === COROUTINE_SUSPENDED)
                        {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> result.throwOnFailure()
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return Unit
            }
        }
    }
}
