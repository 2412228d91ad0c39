/*
 * Wraps a downstream collector and changes each incoming value by the caseId fixed at
 * construction. Cases 0 and 1 turn packed size or constraint values into an ImageSize and skip
 * those judged empty. The KvRow cases parse the row's JSON text, either as a plain object or
 * through RoomStore.parseEnergy. Case 4 sends the row's "at" field. A JSON parse failure or a null
 * row sends null downstream instead of throwing, so the flow keeps going.
 */
package app.flow

import app.geometry.PackedSize
import app.image.Dimensions
import b9.g_2 as ImageSize
import app.image.PixelDimension
import q4.a_2 as PackedConstraints
import app.sync.KvRow
import app.ui3.RoomStore
import app.ui3.HomeViewModel as UpstreamFlow
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONObject
import kotlin.math.roundToInt

class FlowAdapter(val collector: FlowCollector<Any?>,val caseId:Int) :FlowCollector<Any?>{
    constructor(collector: FlowCollector<Any?>, upstream: UpstreamFlow, caseId: Int) : this(collector, caseId)

    override suspend fun emit(value: Any?) {
        when(caseId) {
            0 -> {
                // Sizes under 0.5 in either dimension send nothing. An infinite or NaN side
                // becomes UNDEFINED, and finite sides are rounded, so a width of 99.6 becomes
                // PixelDimension(100).
                val size = value as PackedSize
                // 9205357640488583168L is the packed marker for an unspecified size
                when (size.packedValue) {
                    9205357640488583168L -> ImageSize.DEFAULT
                    else -> if (size.width >= 0.5 && size.height >= 0.5) ImageSize(
                        if (!(size.width.isInfinite() || size.width.isNaN())) PixelDimension(size.width.roundToInt()) else Dimensions.UNDEFINED,
                        if (!(size.height.isInfinite() || size.height.isNaN())) PixelDimension(size.height.roundToInt()) else Dimensions.UNDEFINED
                    ) else null
                }?.let { collector.emit(it) }
            }
            1 -> {
                val constraints = value as PackedConstraints
                val packed = constraints.a
                // The low two bits select the layout used by the shift below.
                val mode = (packed and 3L).toInt()
                // Traced: mode 0 gives shift 0, mode 1 gives 2, mode 2 gives 3 and mode 3 gives 5.
                val shift = ((mode and 2) shr 1) * 3 + ((mode and 1) shl 1)
                // emit only when neither packed size field, minus one, is zero
                val widthEmpty = (((packed shr 33).toInt() and ((1 shl (shift + 13)) - 1)) - 1) == 0
                // This field starts at bit shift+46 and is 18-shift bits wide, so mode 0 reads 18
                // bits from bit 46.
                val heightEmpty = ((((1 shl (18 - shift)) - 1) and (packed shr (shift + 46)).toInt()) - 1) == 0
                // A height equal to Int.MAX_VALUE becomes UNDEFINED rather than a pixel count.
                if (!widthEmpty && !heightEmpty) ImageSize(
                    if (PackedConstraints.d(packed)) PixelDimension(PackedConstraints.h(packed)) else Dimensions.UNDEFINED,
                    if (PackedConstraints.g(packed) != Int.MAX_VALUE) PixelDimension(PackedConstraints.g(packed)) else Dimensions.UNDEFINED
                ).let { collector.emit(it) }
            }
            // A missing row, a null value or malformed JSON all send null.
            2->(value as KvRow?)?.value?.let { json -> runCatching { JSONObject(json) }.getOrNull() }.let { collector.emit(it) }
            3->(value as KvRow?)?.value?.let { json -> runCatching { JSONObject(json) }.getOrNull() }.let { collector.emit(it) }
            // A null row or a null at field sends 0L.
            4->((value as KvRow?)?.at ?: 0L).let{collector.emit(it)}
            else->(value as KvRow?)?.value?.let { json -> runCatching { RoomStore.parseEnergy(JSONObject(json)) }.getOrNull() }.let{collector.emit(it)}
        }
    }


}
