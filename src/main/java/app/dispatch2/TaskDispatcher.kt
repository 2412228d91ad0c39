/*
 * Runs one of many unrelated actions chosen by an integer kind on a single payload, and returns
 * that action's result. Each branch casts the payload to the type it needs, so a kind paired with
 * the wrong payload fails with a cast error. The final branch decodes an image in three passes
 * over the same source: bounds, then EXIF orientation, then pixels with sampling and density
 * scaling. It then flips and rotates the bitmap if needed. The secondary constructor always builds
 * kind 18.
 */
package app.dispatch2

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.view.ViewParent
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope

class TaskDispatcher(
    val kind: Int,
    val payload: Any?
) : Function0<Any?> {

    /**
     * Kinds 0 to 28 are matched explicitly. Any other value, including negative ones, falls
     * through to the image decoding branch.
     */
    override operator fun invoke(): Any? = when (this.kind) {
        0 -> a1.e_2.m((this.payload as CoroutineScope).coroutineContext)
        1 -> (this.payload as a2.s_2).b.context.getSystemService("input_method") as InputMethodManager
        2 -> BaseInputConnection((this.payload as a2.x_2).a, false)
        3 -> {
            val node = this.payload as b2.h_2
            node.i0 = null
            t3.f_2.n(node)
            t3.f_2.m(node)
            t3.f_2.l(node)
            true
        }
        4 -> {
            val holder = this.payload as c1.d0_2
            // If t0 is null nothing runs, but the branch still returns true.
            holder.t0?.invoke()
            true
        }
        5 -> {
            val state = this.payload as c1.v1_2
            // A null config leaves both j0 and k0 null. Otherwise k0 is built from the config's
            // four fields a to d.
            val config = t3.f_2.i(state, c1.i1_2.a) as c1.m_2?
            state.j0 = config
            state.k0 = config?.let { c1.l_2(it.a, it.b, it.c, it.d) }
            Unit
        }
        6 -> {
            val toggle = (this.payload as d2.a_2).S
            // The cast fails if the value is null or not a Boolean.
            toggle.value = !(toggle.value as Boolean)
            Unit
        }
        7 -> {
            t3.f_2.l(this.payload as d2.b_2)
            Unit
        }
        8 -> {
            val handle = this.payload as d8.p_2
            m8.b_2.a(handle)
            Unit
        }
        9 -> {
            val workManagerHelper = this.payload as d8.s_2
            val workDatabase = workManagerHelper.c
            val context = workManagerHelper.a
            // On API 34 and above, g8.a_2.b(context) is cancelled first. The jobs returned by
            // g8.c_2.c are then cancelled one id at a time.
            if (Build.VERSION.SDK_INT >= 34) {
                g8.a_2.b(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val jobs = g8.c_2.c(context, jobScheduler)
            // A null or empty job list skips the per-job loop.
            if (jobs != null && !jobs.isEmpty()) {
                for (jobInfo in jobs) {
                    g8.c_2.b(jobScheduler, (jobInfo as JobInfo).id)
                }
            }
            val specDao = workDatabase.B()
            val roomDatabase = specDao.a
            // The nested finally blocks make q run after c even when statement.c throws. The
            // statement from a() is handed back to d in every case.
            roomDatabase.b()
            val resetStatement = specDao.n
            val statement = resetStatement.a()
            try {
                roomDatabase.c()
                try {
                    statement.c()
                    roomDatabase.u()
                } finally {
                    roomDatabase.q()
                }
            } finally {
                resetStatement.d(statement)
            }
            // Runs only after the statement block completes without throwing.
            d8.j.b(workManagerHelper.b, workDatabase, workManagerHelper.e)
            Unit
        }
        10 -> this.payload as ViewParent
        11 -> {
            // A value of type ib.k_2 is mapped to null. Anything else must be an e1.t0_2 or null.
            val value = (this.payload as ib.i_2).j()
            (if (value !is ib.k_2) value else null) as e1.t0_2?
        }
        12 -> (this.payload as e1.q1_2).W
        13 -> {
            val recomposer = this.payload as i2.y1_2
            // w() and the state check run while holding the lock on recomposer.b. Any state
            // ordered at or before ShuttingDown throws, with recomposer.d attached as the cause.
            val awaiter = synchronized(recomposer.b) {
                val derived = recomposer.w()
                if ((recomposer.t.value as i2.u1_2).compareTo(i2.u1_2.ShuttingDown) <= 0) {
                    throw CancellationException("Recomposer shutdown; frame clock awaiter will never resume")
                        .apply { initCause(recomposer.d) }
                }
                derived
            }
            // The awaiter is resumed only after the lock is released.
            if (awaiter != null) {
                (awaiter as gb.g_2).h(Unit)
            }
            Unit
        }
        14 -> {
            (this.payload as Runnable).run()
            Unit
        }
        15 -> (this.payload as Callable<*>).call()
        16 -> (this.payload as i7.w_2).b()
        17 -> (this.payload as l8.e_2).e(":memory:")
        18 -> (this.payload as b3.p_2).g
        // Throws if the list has fewer than three elements or the third element is not an Int.
        19 -> (this.payload as List<*>)[2] as Int
        20 -> this.payload as a3.c_2
        21 -> {
            val painter = this.payload as o4.b_2
            // Returns null when the packed value a equals the constant or a3.e_2.e accepts it.
            // Otherwise it returns painter.J.g.
            if ((painter.L.value as a3.e_2).a == 9205357640488583168L || a3.e_2.e((painter.L.value as a3.e_2).a)) {
                null
            } else {
                painter.J.g
            }
        }
        22 -> {
            val ripple = this.payload as p1.a_2
            // Passes the negation of u0, so true u0 gives k(false).
            ripple.v0.k(!ripple.u0)
            Unit
        }
        23 -> {
            val owner: androidx.lifecycle.v_2 = this.payload as p7.e_2
            owner.G().b(p7.b_2(0, owner))
            Unit
        }
        24 -> (this.payload as q8.m_2).a0.value as app.image.ImageRequest
        25 -> r1.f1_2(this.payload as e1.z0_2, 0.0f)
        26 -> (this.payload as r1.o0_2).d()
        27 -> {
            val saveable = this.payload as r2.b_2
            val saver = saveable.J
            // A null M throws before the saver is called.
            val value = saveable.M ?: throw IllegalArgumentException("Value should be initialized")
            saver.j(saveable, value)
        }
        28 -> {
            val registryOwner = this.payload as r2.j
            // Starts from an empty container built from no pairs and lets K.m add to it. It
            // returns null when nothing was added.
            val result = l3.c_2.o(*emptyArray<Pair<String, Any?>>())
            registryOwner.K.m(result)
            if (result.isEmpty) null else result
        }
        else -> {
            val decoder = this.payload as r8.e_2
            val options = BitmapFactory.Options()
            val requestOptions = decoder.b
            val source = decoder.a
            // Read failures are recorded in K on this wrapper instead of being thrown. That is why
            // K is checked after each of the three decode passes.
            val exceptionSource = r8.b_2(source.k())
            val safeSource = h0.g_2.l(exceptionSource)
            // With inJustDecodeBounds set, the first pass fills outWidth, outHeight, outMimeType
            // and outConfig without decoding pixels. Each pass reads safeSource through its own
            // fresh wrapper.
            options.inJustDecodeBounds = true
            val boundsSource = h0.g_2.l(lc.w_2(safeSource))
            BitmapFactory.decodeStream(lc.y_2(boundsSource), null, options)
            val boundsError = exceptionSource.K
            if (boundsError != null) {
                throw boundsError
            }
            options.inJustDecodeBounds = false
            val mimeType = options.outMimeType
            val policy = decoder.d
            // Ordinal 0 never reads EXIF. Ordinal 1 reads it only for MIME types in r8.l_2.a.
            // Ordinal 2 always reads it. Any other ordinal throws.
            val exifData = when (policy.ordinal) {
                0 -> r8.h_2.c
                1, 2 -> if (policy.ordinal == 1 && (mimeType == null || !r8.l_2.a.contains(mimeType))) {
                    r8.h_2.c
                } else {
                    val exifSource = h0.g_2.l(lc.w_2(safeSource))
                    val exif = t5.g_2(r8.i_2(lc.y_2(exifSource)))
                    val orientation = exif.c("Orientation", 1)
                    // Orientations 2, 4, 5 and 7 are the mirrored EXIF values. For example, 7
                    // gives flipped with 90 degrees. A missing tag defaults to 1, which gives 0
                    // degrees and no flip.
                    val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val degrees = when (exif.c("Orientation", 1)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    r8.h_2(degrees, flipped)
                }
                else -> throw e5.c_2()
            }
            val rotation = exifData.b
            val isFlipped = exifData.a
            val exifError = exceptionSource.K
            if (exifError != null) {
                throw exifError
            }
            options.inMutable = false
            val colorSpace = requestOptions.c
            val context = requestOptions.a
            val size = requestOptions.d
            if (colorSpace != null) {
                options.inPreferredColorSpace = colorSpace
            }
            options.inPremultiplied = requestOptions.h
            var config = requestOptions.b
            // The bitmap is later drawn through a software Canvas, so a null or HARDWARE config
            // becomes ARGB_8888 whenever a flip or rotation is pending.
            if ((isFlipped || rotation > 0) && (config == null || config == Bitmap.Config.HARDWARE)) {
                config = Bitmap.Config.ARGB_8888
            }
            // When g is set, JPEG data, which has no alpha channel, is decoded at 16 bits per
            // pixel instead of 32.
            if (requestOptions.g && config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                config = Bitmap.Config.RGB_565
            }
            // A source reported as RGBA_F16 keeps that config unless HARDWARE was requested.
            options.inPreferredConfig = if (options.outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                Bitmap.Config.RGBA_F16
            } else {
                config
            }
            val metadata = source.i()
            // For an r8.o_2 source with size equal to b9.g_2.c, nothing is sampled. Density
            // scaling alone maps metadata.f to the screen dpi.
            if (metadata is r8.o_2 && size == b9.g_2.c) {
                options.inSampleSize = 1
                options.inScaled = true
                options.inDensity = metadata.f
                options.inTargetDensity = context.resources.displayMetrics.densityDpi
            } else {
                val outWidth = options.outWidth
                val outHeight = options.outHeight
                if (outWidth <= 0 || outHeight <= 0) { // Bitmap size unknown. Bitmap scaling unsupported.
                    options.inSampleSize = 1
                    options.inScaled = false
                } else {
                    // Width and height swap for 90 and 270 because the bitmap is rotated after
                    // decoding. For example, a 4000x3000 source rotated 90 is treated as
                    // 3000x4000.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val precision = requestOptions.e
                    val dstWidth = if (size == b9.g_2.c) srcWidth else e9.e_2.d(size.a, precision)
                    val dstHeight = if (size == b9.g_2.c) srcHeight else e9.e_2.d(size.b, precision)
                    // Integer division then the highest power of two. A 4000x3000 source with a
                    // 1000x1000 target gives 4 and 2, so ordinal 0 samples by 2 and ordinal 1 by
                    // 4. A target larger than the source gives 0, which the coerceAtLeast(1) below
                    // lifts to 1.
                    val widthBit = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightBit = Integer.highestOneBit(srcHeight / dstHeight)
                    val sampleSize: Int = when (precision.ordinal) {
                        0 -> min(widthBit, heightBit)
                        1 -> max(widthBit, heightBit)
                        else -> throw e5.c_2()
                    }.coerceAtLeast(1)
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // The fraction of the sampled size still needed. Sampling 4000x3000 by 2 to
                    // 1000x1000 gives 0.5 and about 0.667, and ordinal 0 keeps the larger, 0.667.
                    val widthPercent = dstWidth / (srcWidth / sample)
                    val heightPercent = dstHeight / (srcHeight / sample)
                    val multiplier = when (precision.ordinal) {
                        0 -> max(widthPercent, heightPercent)
                        1 -> min(widthPercent, heightPercent)
                        else -> throw e5.c_2()
                    }.let {
                        // When f is set, the multiplier is capped at 1.0 so the image is never
                        // scaled up.
                        if (requestOptions.f && it > 1.0) 1.0 else it
                    }
                    options.inScaled = multiplier != 1.0
                    if (options.inScaled) { // inSampleSize decoding + inDensity/inTargetDensity scaling to get to result size
                        if (multiplier > 1.0) {
                            // The ratio inTargetDensity / inDensity equals the multiplier. Pinning
                            // one side to Int.MAX_VALUE keeps the most precision, so 0.667 gives a
                            // target of about two thirds of Int.MAX_VALUE.
                            options.inDensity = ya.a_2.E(Int.MAX_VALUE / multiplier)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = ya.a_2.E(Int.MAX_VALUE * multiplier)
                        }
                    }
                }
            }
            // The third pass over safeSource. use closes it whether or not decoding succeeds.
            val bitmap = safeSource.use { BitmapFactory.decodeStream(lc.y_2(it), null, options) }
            val readError = exceptionSource.K // error spotted during image input stream consumption
            if (readError != null) {
                throw readError
            }
            var result = bitmap ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
            result.density = context.resources.displayMetrics.densityDpi
            if (isFlipped || rotation > 0) {
                val matrix = Matrix()
                val centerX = result.width / 2f
                val centerY = result.height / 2f
                // The flip is applied before the rotation, both about the bitmap centre.
                if (isFlipped) {
                    matrix.postScale(-1f, 1f, centerX, centerY)
                }
                if (rotation > 0) {
                    matrix.postRotate(rotation.toFloat(), centerX, centerY)
                }
                val rectF = RectF(0f, 0f, result.width.toFloat(), result.height.toFloat())
                // mapRect gives the transformed bounds. A 400x300 bitmap rotated 90 about
                // (200,150) maps to left 50 and top -50, so it is shifted by (-50, 50) back to the
                // origin.
                matrix.mapRect(rectF)
                if (rectF.left != 0f || rectF.top != 0f) { // shift back to left/top 0
                    matrix.postTranslate(-rectF.left, -rectF.top)
                }
                // A quarter turn swaps the output width and height. A missing config falls back to
                // ARGB_8888.
                val rotatedImageBitmap = if (rotation == 90 || rotation == 270) {
                    Bitmap.createBitmap(
                        result.height,
                        result.width,
                        result.config ?: Bitmap.Config.ARGB_8888
                    )
                } else {
                    Bitmap.createBitmap(
                        result.width,
                        result.height,
                        result.config ?: Bitmap.Config.ARGB_8888
                    )
                }
                val canvas = Canvas(rotatedImageBitmap)
                canvas.drawBitmap(result, matrix, r8.k_2.a)
                // The unrotated bitmap is recycled once it has been drawn into the new one.
                result.recycle()
                result = rotatedImageBitmap
            }
            // The flag is true when the decode was sampled or density-scaled.
            r8.g_2(BitmapDrawable(context.resources, result), options.inSampleSize > 1 || options.inScaled)
        }
    }

    /**
     * Always builds kind 18, which returns brush.g. The size argument is not used.
     */
    constructor(brush: b3.f0_2, size: Long) : this(18, brush)
}
