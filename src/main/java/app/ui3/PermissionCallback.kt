/*
 * One callback class serves three jobs, chosen by kind, and reads its six untyped slots with
 * per-kind casts. Kind 0 handles the birthday switch. Turning it off stores "0" under dev.bday,
 * clears both states, updates reminders and calls onDone. Turning it on requests READ_CONTACTS and
 * passes the result to a kind 1 callback. Kind 1 stores the choice on grant, or shows a message on
 * denial. Every other kind places measured children.
 */
package app.ui3

import android.Manifest
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import app.contacts.BirthdayReminders
import app.daily.data.DailyDataSource
import kotlin.jvm.internal.Ref

class PermissionCallback(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val kind: Int
) : (Any?) -> Unit {

    /**
     * Puts viewModel in the sixth slot and enabled and ready in the fourth and fifth, matching the
     * casts in kinds 0 and 1. Callers of the primary constructor for kind 0 must use the same
     * order.
     */
    constructor(
        context: Context,
        onDone: () -> Unit,
        host: PermissionHost,
        viewModel: AppViewModel,
        enabled: MutableState<Boolean>,
        ready: MutableState<Boolean>
    ) : this(context, onDone, host, enabled, ready, viewModel, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val context = first as Context
                val onDone = second as () -> Unit
                val host = third as PermissionHost
                val enabled = fourth as MutableState<Boolean>
                val ready = fifth as MutableState<Boolean>
                val viewModel = sixth as AppViewModel
                // p1 must be a Boolean; any other value throws ClassCastException.
                if (!(p1 as Boolean)) {
                    // Mode 0 is MODE_PRIVATE, and apply writes the change to disk asynchronously.
                    val editor = context.applicationContext.getSharedPreferences("ws", 0).edit()
                    editor.putString("dev.bday", "0")
                    editor.apply()
                    enabled.value = false
                    ready.value = false
                    BirthdayReminders.update(context)
                    onDone()
                } else {
                    // The permission result is handled by kind 1.
                    host.requestPermissions(
                        arrayOf(Manifest.permission.READ_CONTACTS),
                        PermissionCallback(context, onDone, host, viewModel, enabled, ready))
                }
            }
            1 -> {
                val context = first as Context
                val onDone = second as () -> Unit
                val host = third as PermissionHost
                val viewModel = sixth as AppViewModel
                val enabled = fourth as MutableState<Boolean>
                val ready = fifth as MutableState<Boolean>
                if (p1 as Boolean) {
                    val editor = context.applicationContext.getSharedPreferences("ws", 0).edit()
                    editor.putString("dev.bday", "1")
                    editor.apply()
                    enabled.value = true
                    // ready reflects the actual permission check, so enabled can be true while
                    // ready stays false.
                    ready.value = DailyDataSource.hasBirthdayPermission(context)
                    BirthdayReminders.update(context)
                    onDone()
                    // The import runs only after onDone, and only when the permission check
                    // passed.
                    if (ready.value) host.importBirthdays()
                } else {
                    // On denial, the preference and both states are left unchanged.
                    viewModel.emitMessage("phone.denied")
                }
            }
            else -> {
                // Placeables are paired with measurables by position. Measurables must have at
                // least as many entries, and a null placeable fails the cast.
                val placeables = first as Array<Placeable?>
                val measurables = second as List<Measurable>
                val measureScope = third as MeasureScope
                val boxWidth = fourth as Ref.IntRef
                val boxHeight = fifth as Ref.IntRef
                val policy = sixth as i1.p_2
                val scope = p1 as Placeable.PlacementScope
                var index = 0
                for (placeable in placeables) {
                    // The box size is read from the IntRefs at placement time, so values set
                    // during measuring are used.
                    i1.n_2.b(scope, placeable as Placeable, measurables[index], measureScope.layoutDirection,
                        boxWidth.element, boxHeight.element, policy.a)
                    index++
                }
            }
        }
    }
}
