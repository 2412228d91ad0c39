package app.core

import android.content.Context

/** The device state a screen reads off the main thread (HomeTask kind 2) and keeps in its state. */
class DeviceSnapshot private constructor() {
    companion object {
        @JvmStatic
        fun read(context: Context): DeviceSnapshot = DeviceSnapshot()
    }
}
