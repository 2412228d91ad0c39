/*
 * Turns a saved value back into a live object, with the constructor's typeId choosing one branch
 * of invoke for the whole life of the decoder. Each branch casts raw to the shape it expects: a
 * positional list, a number, a database statement, a text cursor, a map or a plain object. A value
 * of the wrong type throws ClassCastException. Optional list slots decode to null when they hold
 * false or null, and required slots are forced with !!, so a null there throws. The text-cursor
 * branches turn a boundary found around the cursor into a Selection measured from the cursor.
 */
package app.codec

import app.compose.intl.LocaleList as Brush
import app.circle.Space
import java.util.ArrayList as LongList
import app.common.NoneValue
import app.core.MateStatus
import app.core.StateSync2
import app.dispatch2.TaskDispatcher
import app.flow.Snapshot
import n1.b_2 as Gradient
import app.loader.Holder
import r1.f1_2 as SizedOrientation
import app.loader.TextUtils2
import i4.k_2 as Bounds
import i4.j as Padding
import i4.i_2 as Spacing
import androidx.sqlite.SQLiteStatement as RowReader
import app.saveable.Params
import app.screens.TextCursor
import app.selection.OptionalNone
import app.selection.Selection
import app.sizing.Defaults
import l1.t_2 as IntSize
import k1.w_2 as IntPair
import app.state.Resources2
import app.style.Alignment
import p4.a_2 as Fade
import app.style.Gravity
import p4.l_2 as Layout
import app.style.Margin
import p4.p_2 as Position
import app.ui.z0_2 as Orientation
import app.ui2.Handler2
import e4.c0_2 as ConfigData
import e4.j0_2 as TextRange
import app.units.Duration2
import b3.h0_2 as FlagValue
import b3.s_2 as TimeSpan
import b3.f0_2 as TimeUnits
import net.galverex.app.MainActivity
import net.galverex.app.circle.CircleActivity
import org.json.JSONObject

/** Restores a value from its saved form; [typeId] selects which kind. */
class ArgsDecoder(
    @JvmField val typeId: Int,
) : (Any?) -> Any? {


    /**
     * Any typeId outside 0 to 28 falls to the final branch, which requires a JSONObject.
     */
    override fun invoke(raw: Any?): Any? =
        when (typeId) {
            0 -> {
                // Slots 0 to 13 are read by position; slot 5 is not read, and ConfigData gets null
                // in its sixth argument instead.
                val line = raw as List<*>
                val spanS = line[0]
                val span = (if (spanS != null) {
                    // false and an Int each build a TimeSpan, the same way LongDecoder does, while
                    // null fails the !! that follows.
                    if (spanS == false) TimeSpan(TimeSpan.g) else TimeSpan(TimeUnits.c(spanS as Int))
                } else null)!!.a_3

                val durationDec = Services.durationLookup.decoder

                val durationS = line[1]
                // Slots 1 and 7 share one duration decoder and are both required.
                val duration = (if (durationS != null) durationDec(durationS) as Duration2? else null)!!.value

                val nameDec = Services.boundsLookup
                // false and null both mean absent; any other value goes through the lookup's
                // decoder and is cast to the expected type.
                val bounds = line[2].let { if (it == false || it == null) null else ((nameDec.decoder as (Any?) -> Any?)(it) as Bounds?) }

                val spacing = line[3] as Spacing?
                val padding = line[4] as Padding?
                val text = line[6] as String?

                val segS = line[7]
                val segment = (if (segS != null) durationDec(segS) as Duration2? else null)!!.value

                val fade = line[8].let { if (it == false || it == null) null else ((Services.fadeLookup.decoder as (Any?) -> Any?)(it) as Fade?) }
                val fadeDec = Services.positionLookup

                val classS = line[9]
                val position = classS.let { if (it == false || it == null) null else ((fadeDec.decoder as (Any?) -> Any?)(it) as Position?) }

                val brush = line[10].let { if (it == false || it == null) null else ((Services.brushLookup.decoder as (Any?) -> Any?)(it) as Brush?) }

                val tS = line[11]
                val tOff = (if (tS != null) {
                    if (tS == false) TimeSpan(TimeSpan.g) else TimeSpan(TimeUnits.c(tS as Int))
                } else null)!!.a_3

                val layoutDec = Services.layoutLookup

                val layoutS = line[12]
                val tempB = layoutS.let {

                    if (it == false || it == null) null else ((layoutDec.decoder as (Any?) -> Any?)(it) as Layout?)
                }

                val prefT = Services.flagLookup

                val flagS = line[13]

                val flag = flagS.let { if (it == false || it == null) null else ((prefT.decoder as (Any?) -> Any?)(it) as FlagValue?) }
                // Arguments follow slot order, with slot 6 (text) in the seventh position and a
                // trailing 0.
                ConfigData(span, duration, bounds, spacing, padding, null, text, segment, fade, position, brush, tOff, tempB, flag, 0)
            }
            // Expects a list whose slot 0 is a non-null Boolean, which becomes the BooleanValue.
            1 -> {
                val list = raw as List<*>
                val flag = (list[0] as Boolean?)!!
                (list[1] as ValueMarker?)!!
                BooleanValue(flag)
            }

            2 -> Margin(raw as Int)

            // Expects [Alignment, Boolean], and neither may be null.
            3 -> {
                val list = raw as List<*>
                val alignment = (list[0] as Alignment?)!!.value
                val isAware = (list[1] as Boolean?)!!
                Gravity(alignment, isAware)
            }

            // Advances the statement by one row and returns whether a row was produced.
            4 -> (raw as RowReader).step()
            5 -> {

                // Collects column 0 of every remaining row. toInt keeps only the low 32 bits, so
                // 4294967297 becomes 1, and a statement with no rows yields an empty array.
                val iter = raw as RowReader
                val bool = LongList<Int>()
                while (iter.step()) {
                    bool.add(iter.getLong(0).toInt())
                }
                bool.toIntArray()
            }
            6 -> {
                val pair = raw as List<*>
                val defaults = IntPair.Companion
                // Any Number is accepted and truncated: 2.9 becomes 2.
                val first = (pair[0] as Number).toInt()
                val second = (pair[1] as Number).toInt()
                IntPair(first, second)
            }

            7 -> {
                val clientParams2 = raw as Handler2
                Unit
            }
            8 -> {
                // Only the type is checked: any Int yields null.
                raw as Int
                null
            }
            9 -> {
                val pair = raw as List<*>
                val value2 = IntSize.ZERO
                // Same truncating conversion as typeId 6, giving IntSize(direction, gauge).
                val direction = (pair[0] as Number).toInt()
                val gauge = (pair[1] as Number).toInt()
                IntSize(direction, gauge)
            }
            // Any Int yields NoneValue.INSTANCE.
            10 -> {
                raw as Int
                val factor = Defaults.DEFAULT_FACTOR
                NoneValue.INSTANCE
            }
            // Any Int yields -1.
            11 -> {
                raw as Int
                val factor = Defaults.DEFAULT_FACTOR
                -1
            }
            12 -> {
                val type = raw as List<*>
                val value1 = Gradient.Companion
                // Slot 1 must be a boxed Float, so a Double there throws; the whole list, not only
                // its tail, is passed to TaskDispatcher.
                val source = type[0] as Int
                val init = type[1] as Float
                val block = TaskDispatcher(19, type)
                Gradient(source, init, block)
            }

            // Returns the snapshot itself once its type is confirmed.
            13 -> (raw as Snapshot)


            14 -> {
                raw as Boolean
                val internalTab = StateSync2.WORKSPACES
                Unit
            }
            15 -> {
                raw as Boolean
                val code = MainActivity.code
                Unit
            }
            // Yields the status's name as a String.
            16 -> (raw as MateStatus).name



            17 -> {
                val state = raw as SyncState
                val holder = Holder.DEFAULT
                Unit
            }

            18 -> {
                raw as OptionalNone
                Unit
            }
            // The cursor offset comes from the low 32 bits of position. At offset 0 there is
            // nothing before the cursor, so the result is null.
            19 -> {
                val ed = raw as TextCursor
                val text = ed.content.K
                val position = ed.position

                val unset = TextRange.c
                val offset = position.toInt()

                val start = if (offset > 0) {
                    // With no breaker, or no boundary found from one before the cursor, start
                    // falls back one code point. After a surrogate pair at offset 4, start is 2.
                    val breaker = TextUtils2.wordBreaker()
                    if (breaker == null) {
                        if (offset > 0) Character.offsetByCodePoints(text, offset, -1) else -1
                    } else {
                        val boundary = breaker.boundaryBefore(text, offset - 1)
                        if (boundary < 0) {
                            if (offset > 0) Character.offsetByCodePoints(text, offset, -1) else -1
                        } else boundary
                    }
                } else -1

                // The first Selection field counts backward from the cursor. With the cursor at 7
                // and a boundary at 3, the result is Selection(4, 0).
                if (start != -1) {
                    val current = (ed.position and 0xFFFFFFFF).toInt()
                    Selection(current - start, 0)
                } else null
            }

            20 -> {
                val snapshot = raw as TextCursor
                val nodes = snapshot.content.K
                val index2 = snapshot.position

                val index3 = TextRange.c
                val node = index2.toInt()

                // -1 from lastBoundary means no boundary and gives null. Otherwise the distance
                // goes in the second field: cursor 3 and boundary 8 give Selection(0, 5).
                val moved = TextUtils2.lastBoundary(nodes, node)
                if (moved != -1) {
                    val move = (snapshot.position and 0xFFFFFFFF).toInt()
                    Selection(0, moved - move)
                } else null
            }
            21 -> {
                val ed = raw as TextCursor
                // A null start bound gives null. Otherwise position 10 with bound 4 gives
                // Selection(6, 0).
                ed.startBound()?.let { bound ->
                    val value = bound.toInt()
                    val position = ed.position

                    val unset = TextRange.c
                    val low = (position and 0xFFFFFFFF)
                    val offset = low.toInt()
                    Selection(offset - value, 0)
                }
            }
            22 -> {
                val ed = raw as TextCursor
                // Forward counterpart of typeId 21: bound minus offset goes in the second field,
                // so offset 2 and bound 9 give Selection(0, 7).
                ed.endBound()?.let { bound ->
                    val value = bound.toInt()
                    val position = ed.position

                    val unset = TextRange.c
                    val low = (position and 0xFFFFFFFF)
                    val offset = low.toInt()
                    Selection(0, value - offset)
                }
            }
            23 -> {
                val ed = raw as TextCursor
                // Same backward measurement as typeId 21, taken from the start edge.
                ed.startEdge()?.let { bound ->
                    val value = bound.toInt()
                    val position = ed.position

                    val unset = TextRange.c
                    val low = (position and 0xFFFFFFFF)
                    val offset = low.toInt()
                    Selection(offset - value, 0)
                }
            }
            24 -> {
                val ed = raw as TextCursor
                // Same forward measurement as typeId 22, taken from the end edge.
                ed.endEdge()?.let { bound ->
                    val value = bound.toInt()
                    val position = ed.position

                    val unset = TextRange.c
                    val low = (position and 0xFFFFFFFF)
                    val offset = low.toInt()
                    Selection(0, value - offset)
                }
            }

            25 -> {
                val size = raw as List<*>
                val value2 = SizedOrientation.DEFAULT
                // Expects [Float, Boolean]; true selects Vertical and false selects Horizontal.
                val graphics = if (size[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
                val left = size[0] as Float
                SizedOrientation(graphics, left)
            }
            // Wraps the map without converting its entries.
            26 -> Params(raw as Map<*, *>)
            // Passes the value through unchanged.
            27 -> raw
            28 -> {

                // Returns only the space's id.
                val space = raw as Space
                val string = CircleActivity.Companion
                space.id
            }
            else -> {

                // A non-JSONObject value throws here; a JSONObject yields Unit.
                val object1 = raw as JSONObject
                val any = CircleActivity.Companion
                Unit
            }
        }

    /**
     * Builds a decoder fixed to typeId 7 whatever id and resources are given, so it accepts only a
     * Handler2 and returns Unit.
     */
    constructor(id: Int, resources: Resources2) : this(7)
}
