/*
 * Thin wrappers over Android platform calls: back-event dispatchers and callbacks, typed
 * Parcelable reads, the camera's recommended ten-bit dynamic range, Health Connect availability,
 * and accessibility node queries. Each function holds little logic beyond null checks, casts and
 * one lookup.
 */
package util.window

import androidx.activity.result.ActivityResult
import android.app.Activity
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.os.Bundle
import android.os.UserManager
import android.view.accessibility.AccessibilityNodeInfo
import android.window.OnBackInvokedCallback
import android.window.OnBackInvokedDispatcher
import d0.v_2 as DynamicRange
import interop.CameraCharacteristicsWrapper
import app.camera.compat.DynamicRangeMapping
import platform.WidgetDao
import view.HostView

fun getBackDispatcher(activity: Activity): OnBackInvokedDispatcher {
    return activity.onBackInvokedDispatcher
}

fun getParcelableValue(key: String, bundle: Bundle): Any? {
    // Uses the typed getParcelable with ActivityResult as the class; a missing key gives null.
    return bundle.getParcelable(key, ActivityResult::class.java)
}

fun findDynamicRangeProfile(characteristics: CameraCharacteristicsWrapper): DynamicRange? {
    val key = CameraCharacteristics.REQUEST_RECOMMENDED_TEN_BIT_DYNAMIC_RANGE_PROFILE
    // A camera without this characteristic returns null. Otherwise the profile goes through
    // DynamicRangeMapping.profileToRange, whose map lookup also gives null for an unmapped
    // profile.
    val profile = characteristics.get(key) as Long? ?: return null
    return DynamicRangeMapping.profileToRange[profile] as DynamicRange?
}

fun getHealthConnectAvailability(context: Context): Int {
    val userManager = context.getSystemService(Context.USER_SERVICE) as UserManager
    // A profile user gets 1 even when the service exists. 3 is returned only for a non-profile
    // user whose context provides the healthconnect service.
    if (!userManager.isProfile && context.getSystemService("healthconnect") != null) {
        return 3
    }
    return 1
}

fun getNodeUniqueId(info: AccessibilityNodeInfo): String? {
    return info.getUniqueId()
}

fun isNodeTextSelectable(info: AccessibilityNodeInfo): Boolean {
    return info.isTextSelectable
}

fun registerBackCallback(view: HostView, callback: WidgetDao?) {
    if (callback != null) {
        // A null callback or a null dispatcher makes this a no-op.
        val dispatcher = view.findOnBackInvokedDispatcher()
        // Registers at priority 1000000, above the 0 used by registerDispatcherCallback, so this
        // callback is offered back events before those registered there.
        dispatcher?.registerOnBackInvokedCallback(1000000, callback)
    }
}

fun unregisterBackCallback(view: HostView, callback: WidgetDao?) {
    if (callback != null) {
        val dispatcher = view.findOnBackInvokedDispatcher()
        dispatcher?.unregisterOnBackInvokedCallback(callback)
    }
}

/**
 * Takes untyped arguments and casts them, so arguments of the wrong type throw ClassCastException.
 */
fun registerDispatcherCallback(dispatcher: Any, callback: Any) {
    (dispatcher as OnBackInvokedDispatcher).registerOnBackInvokedCallback(0, callback as OnBackInvokedCallback)
}

fun unregisterDispatcherCallback(dispatcher: Any, callback: Any) {
    (dispatcher as OnBackInvokedDispatcher).unregisterOnBackInvokedCallback(callback as OnBackInvokedCallback)
}
