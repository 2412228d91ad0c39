// Stands in for kotlinx.coroutines' NopCollector (internal to the library): drops every value.
package collectors

import kotlinx.coroutines.flow.FlowCollector

object EmptyCollector {
    @JvmField
    val instance = FlowCollector<Any?> { }
}
