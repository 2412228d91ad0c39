/*
 * Works as one three-argument function object that chooses one of nine unrelated bodies by an
 * integer tag, with the two constructor values as captured state that each body casts to its own
 * types. Tag 3 builds a JSON reply for a request id and sends it to a listener. Tag 1 computes a
 * snap offset from a fling, tag 2 applies a typeface span to a text range, and tag 0 resets a
 * counter and forwards a progress value. The other tags emit composable UI through the composer
 * passed as the second argument. Each tag must get captured values and arguments of the types its
 * branch casts to, or invoke throws ClassCastException.
 */
package app.ui

import android.graphics.Typeface
import android.text.Spannable
import webview.compat.EventListener
import i2.s2_2
import java.time.LocalDate
import java.time.ZoneId
import org.json.JSONObject
import app.core.WebBridge as Bridge
import app.core.CircleStateCallback
import app.core.NowPlaying
import app.core.Util
import app.sync.EventRow
import app.sync.FocusSessionRow
import app.sync.DbActionLambda
import app.ui3.DashboardKt.Companion.EmptyState
import app.ui3.FocusActions
import app.ui3.ComponentsKt.CenteredColumn as InfoCard
import app.ui3.DashboardKt.Companion.InfoRow
import app.ui3.AppScreensKt.MusicPlayer
import app.ui3.ComponentsKt.PulsingPlaceholder
import app.ui3.ComponentsKt.sectionHeader as SectionTitle
import app.ui3.ComponentsKt.formatString

/**
 * The tag picks the branch in invoke, and first and second carry that branch's captured values;
 * every branch returns Unit except tag 1, which returns a Float, and tag 3, which returns the
 * Result of the send.
 */
class DispatchLambda(
    @JvmField val tag: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Always builds a tag-3 instance, storing id as first and reply as second.
     */
    constructor(id: String, bridge: Bridge, reply: EventListener) : this(3, id, reply)

    /**
     * Tags 0 to 8 have their own branches, and any other tag falls through to the section-header
     * branch at the end.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (tag) {
        0 -> {
            val audioCtrl = first as g0_2
            val wakeLock = second as o3.d_2
            val txProgress = p1 as n3.s_2
            val rxProgress = p2 as n3.s_2
            val accessPoint = p3 as a3.b_2
            // Resets g0 on every call, before the predicate is checked.
            audioCtrl.g0 = 0L
            if (audioCtrl.a0.invoke(txProgress) as Boolean) {
                if (!audioCtrl.f0) {
                    // The channel is created only while d0 is null, so later calls reuse the same
                    // one.
                    if (audioCtrl.d0 == null) {
                        audioCtrl.d0 = gc.d_2.a(Int.MAX_VALUE, 6, null)
                    }
                    // Setting f0 before the launch makes later calls skip this block while f0
                    // stays true.
                    audioCtrl.f0 = true
                    gb.a0_2.v(audioCtrl.A0(), null, null, f0_2(audioCtrl, null), 3)
                }
                c8.d0_2.e(wakeLock, txProgress, 0L)
                val progress = a3.b_2.d(rxProgress.c, accessPoint.a)
                // The safe call skips the send when d0 is null.
                audioCtrl.d0?.l(p_2(progress))
            }
            Unit
        }
        1 -> {
            // Picks the snap target from the fling velocity and the current page offset.
            val root: n1.z_2 = first as n1.b_2
            val layoutDirection = second as q4.m_2
            val endFraction = p1 as Float
            var newTotalOffset = p2 as Float
            val targets = p3 as Float
            // The direction flag comes from the fling velocity and can be inverted below.
            var isInsideContent = nc.b_2.w(root, endFraction)
            // Horizontal layouts that are not left-to-right mirror the direction.
            if (root.l().e != z0_2.Vertical && layoutDirection != q4.m_2.Ltr) {
                isInsideContent = !isInsideContent
            }
            val contentLength = root.l().b
            // A zero content length gives a fraction of 0 instead of dividing by zero.
            val fraction: Float = if (contentLength == 0) 0f else nc.b_2.m(root) / contentLength
            // Keeps only the part after the whole pages; for example, 2.7 becomes about 0.7 and
            // -1.3 becomes about -0.3.
            val contentFraction = fraction - fraction.toInt()
            val config = root.q
            // 0: slow fling, 1: fast fling forward, 2: fast fling backward
            val direction = if (Math.abs(endFraction) < config.B(f1.j.a)) {
                0
            } else if (endFraction > 0f) {
                1
            } else {
                2
            }
            when (direction) {
                0 -> {
                    // For example, a contentFraction of 0.6 passes the 0.5 test, so the direction
                    // flag alone decides whether to snap.
                    val toTarget = if (Math.abs(contentFraction) > 0.5f) {
                        isInsideContent
                    } else if (Math.abs(fraction) >= Math.abs(Math.min(root.q.B(n1.c0_2.a), root.n() / 2.0f) / root.n())) {
                        !isInsideContent
                    } else {
                        // As the last case, it snaps when the current offset has reached or passed
                        // the target in magnitude.
                        !(Math.abs(newTotalOffset) < Math.abs(targets))
                    }
                    if (toTarget) {
                        newTotalOffset = targets
                    }
                }
                1 -> newTotalOffset = targets
                // A fast backward fling keeps the offset passed in unchanged.
                2 -> {}
                else -> newTotalOffset = 0f
            }
            newTotalOffset
        }
        2 -> {
            val editor = first as Spannable
            val defaults = second as m4.c_2
            val secondaryLeft = p1 as e4.c0_2
            val frontLayer = p2 as Int
            val targetLayer = p3 as Int
            val fontFamily = secondaryLeft.f
            val targetFontSize = secondaryLeft.c ?: i4.k_2.L
            val pageWeight = secondaryLeft.d?.a ?: 0
            val pageSlant = secondaryLeft.e?.a ?: 65535
            val res = defaults.value as m4.d_2
            val face = (res.N as i4.e_2).b(fontFamily, targetFontSize, pageWeight, pageSlant)
            // A face that is not i4.r_2 is wrapped with the previous res.S, and the result is
            // stored back so the next call builds on it.
            val spanned = if (face !is i4.r_2) {
                val current = res.S
                val tracker = l8.m_2(face, current)
                res.S = tracker
                tracker.L as Typeface
            } else {
                face.J as Typeface
            }
            // The span covers the characters from frontLayer to targetLayer.
            editor.setSpan(
                h4.b_2(1, spanned),
                frontLayer,
                targetLayer,
                33
            )
            Unit
        }
        3 -> {
            val id = first as String
            val reply = second as EventListener
            val ok = p1 as Boolean
            val payload = p2
            val error = p3 as String?
            // A missing payload is sent as an empty JSON object.
            val out = JSONObject().put("id", id).put("ok", ok)
            if (ok) {
                out.put("data", payload ?: JSONObject())
            } else {
                // org.json drops the key when the value is null, so a failure with no message
                // sends just {"id":…,"ok":false}.
                out.put("error", error)
            }
            // runCatching catches any exception from send and returns it as a failed Result, so a
            // failed send does not reach the caller.
            runCatching { reply.send(out.toString()) }
        }
        4 -> {
            val zoneId = first as ZoneId
            val todayEvents = second as s2_2<*>
            val _1 = p1 as k1.c_2
            val composer = p2 as i2.s_2
            val sync = p3 as Int
            // The composable body runs only when N accepts; for example, sync = 16 gives 16 and
            // 0x11 = 16, so the second argument is false.
            if (composer.N(sync and 1, (sync and 0x11) != 16)) {
                // Midnight at the start of today in the given zone, as epoch milliseconds.
                val todayStart = LocalDate.now().atStartOfDay(zoneId)
                    .toInstant().toEpochMilli()
                val upcoming = (todayEvents.value as List<*>).filter {
                    val event = it as EventRow
                    // Keeps events that overlap the next 86,400,000 ms; an event from one hour
                    // before midnight to one hour after is kept.
                    event.end > todayStart && event.start < 86_400_000L + todayStart
                }
                if (upcoming.isNotEmpty()) {
                    composer.V(-1307097360)
                    SectionTitle(formatString("today.agenda", arrayOf<ha.h_2>(), composer), null, null, composer, 0, 6)
                    InfoCard(
                        q2.i_2.d(-197459066, c2.s0_2(18, upcoming, zoneId), composer),
                        composer, 6
                    )
                } else {
                    composer.V(-1319963445)
                }
                composer.p(false)
            } else {
                // When N rejects, Q is called and nothing new is emitted.
                composer.Q()
            }
            Unit
        }
        5 -> {
            val focus = first as s2_2<*>
            val module = second as String
            val _1 = p1 as k1.c_2
            val composer = p2 as i2.s_2
            val i = p3 as Int
            if (composer.N(i and 1, (i and 0x11) != 16)) {
                val week = (focus.value as List<*>).filter {
                    val date = (it as FocusSessionRow).day
                    // LocalDate strings compare in date order for four-digit years, so the filter
                    // keeps today and the six days before it.
                    val weekStart = LocalDate.now().minusDays(6L).toString()
                    date.compareTo(weekStart) >= 0
                }
                SectionTitle(formatString("focus.stats", arrayOf<ha.h_2>(), composer), null, null, composer, 0, 6)
                // Row layout holding the three statistics
                val measurePolicy = i1.q0_2.a(i1.i_2.g(10f), u2.c_2.S, composer, 6)
                val hashCode = composer.T.hashCode()
                val locals = composer.l()
                val modifier = u2.a_2.c(composer, u2.o_2.a)
                val factory = t3.i_2.b
                // The node setup must stay in this order: open the node, create or reuse it, set
                // the policy and locals, set the hash only on insert or when it changed, then set
                // the modifier.
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.j0()
                }
                i2.b_2.w(composer, measurePolicy, t3.i_2.e)
                i2.b_2.w(composer, locals, t3.i_2.d)
                val setHash = t3.i_2.f
                if (composer.S || composer.K() != hashCode) {
                    Util.setupComposition(hashCode, composer, hashCode, setHash)
                }
                i2.b_2.w(composer, modifier, t3.i_2.c)
                val todayLabel = formatString("focus.statToday", arrayOf<ha.h_2>(), composer)
                // Counts only the sessions whose day string equals module exactly.
                val todayMins = (focus.value as List<*>)
                    .filter { (it as FocusSessionRow).day == module }
                    .sumOf { (it as FocusSessionRow).minutes }
                InfoRow(todayLabel, todayMins.toString(), i1.t0_2.a(1.0f), composer, 0)
                val weekLabel = formatString("focus.statWeek", arrayOf<ha.h_2>(), composer)
                val weekMins = week.sumOf { (it as FocusSessionRow).minutes }
                InfoRow(weekLabel, weekMins.toString(), i1.t0_2.a(1.0f), composer, 0)
                InfoRow(
                    formatString("focus.statSessions", arrayOf<ha.h_2>(), composer), week.size.toString(),
                    i1.t0_2.a(1.0f), composer, 0
                )
                composer.p(true)
            } else {
                composer.Q()
            }
            Unit
        }
        6 -> {
            val conn = first as Function1<*, *>
            val ecAvail = second as i2.a1_2<*>
            val row = p1 as l1.i_2
            val composer = p2 as i2.s_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // While ecAvail is true a 160-high placeholder is shown; otherwise the empty state
                // with a browse action is shown.
                if (ecAvail.value as Boolean) {
                    composer.V(720587588)
                    PulsingPlaceholder(
                        androidx.compose.foundation.layout.d_2.d(
                            androidx.compose.foundation.layout.d_2.c(u2.o_2.a, 1.0f), 160f
                        ), composer, 6
                    )
                } else {
                    composer.V(720589369)
                    val t = formatString("widgets.emptyTitle", arrayOf<ha.h_2>(), composer)
                    val body = formatString("widgets.emptyLead", arrayOf<ha.h_2>(), composer)
                    val action = formatString("widgets.browse", arrayOf<ha.h_2>(), composer)
                    val connChanged = composer.f(conn)
                    var onBrowse = composer.K()
                    // The callback is rebuilt and stored only when conn changed or the slot still
                    // holds i2.m_2.a, so recompositions otherwise reuse it.
                    if (connChanged || onBrowse === i2.m_2.a) {
                        onBrowse = CircleStateCallback(conn, 6)
                        composer.g0(onBrowse)
                    }
                    EmptyState(t, body, action, null, onBrowse as Function0<*>, composer, 0, 8)
                }
                composer.p(false)
            } else {
                composer.Q()
            }
            Unit
        }
        7 -> {
            val recent = first as List<*>
            val scope = second as i2.a1_2<*>
            val type = p1 as k1.c_2
            val composer = p2 as i2.s_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                val contentPadding = androidx.compose.foundation.layout.a_2.a(2f, 16f)
                val spacing = i1.i_2.g(12f)
                // Same caching as the browse callback, keyed on the recent list through
                // composer.h.
                val recentChanged = composer.h(recent)
                var content = composer.K()
                if (recentChanged || content === i2.m_2.a) {
                    content = DbActionLambda(6, recent, scope)
                    composer.g0(content)
                }
                // The list gets the 2 by 16 padding, the spacing of 12 and the cached content
                // lambda that reads recent and scope.
                ya.a_2.e(
                    null, null, contentPadding, spacing, null, null, false, null,
                    content as Function1<*, *>, composer, 24960, 491
                )
            } else {
                composer.Q()
            }
            Unit
        }
        8 -> {
            val bitmap = first as i2.a1_2<*>
            val actions = second as FocusActions
            val instant = p1 as z0.t_2
            val composer = p2 as i2.s_2
            // The flags are cast but not checked, so this branch emits on every call without a
            // skip test.
            p3 as Int
            val track = bitmap.value as NowPlaying?
            if (track == null) {
                composer.V(-496069697)
            } else {
                composer.V(-496069696)
                MusicPlayer(track, actions, composer, 0)
            }
            composer.p(false)
            Unit
        }
        else -> {
            val key = first as String
            val group = second as ArrayList<*>
            val type = p1 as l1.i_2
            val composer = p2 as i2.s_2
            val changed = p3 as Int
            if (composer.N(changed and 1, (changed and 0x11) != 16)) {
                // Builds a title such as "<label> · 3" for a group of three, where the label is
                // looked up as "type." followed by key.
                SectionTitle(
                    formatString("type.$key", arrayOf<ha.h_2>(), composer) + " \u00b7 " + group.size,
                    null, null, composer, 0, 6
                )
            } else {
                composer.Q()
            }
            Unit
        }
    }
}
