package app.daily.data

/** One day's screen time: minutes on screen and, where known, the unlock count. */
data class ScreenTimeRecord(@JvmField val date: String, @JvmField val minutes: Int, @JvmField val count: Int?)
