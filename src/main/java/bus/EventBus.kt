package bus

import kotlinx.coroutines.flow.MutableSharedFlow

/** The app's shared stream of events; MainActivity collects it for as long as it lives. */
object EventBus {
    @JvmField
    val events = jb.e0_2(MutableSharedFlow())
}
