// Stand-in: sources.FlowSource is a state holder of the library merged into SharedStateHolder's kind 3 (see itemsource.ItemLoader): its current state as a StateFlow
package sources

import kotlinx.coroutines.flow.StateFlow

interface FlowSource {
    val state: StateFlow<*>?
}
