// Compose-internal link state and its two jobs (renamed, not identified): collecting the state
// into the node and syncing it back. This stand-in runtime keeps no such link, so both jobs end
// at once.
package app.link

import app.host.HostNode
import kotlinx.coroutines.CoroutineScope

class LinkState

fun linkCollectTask(host: HostNode, state: LinkState): suspend CoroutineScope.() -> Unit = {}

fun linkSyncTask(host: HostNode, state: LinkState): suspend CoroutineScope.() -> Unit = {}
