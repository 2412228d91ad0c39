// Stands in for a library node that holds a channel of events (events is a channels.EventChannel).
package input

interface ItemHolder {
    val events: Any?
}
