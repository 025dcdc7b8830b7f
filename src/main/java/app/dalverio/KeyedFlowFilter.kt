/*
 * Flow collector that turns each value into a lookup by key before emitting it upstream. Mode 0
 * reads the key from a map. Any other mode picks the first application whose rejection reference
 * id equals the key.
 */
package app.dalverio

import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.flow.FlowCollector

class KeyedFlowFilter(
    private val upstream: FlowCollector<Any?>,
    private val key: String,
    private val mode: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Extract key from Map
                @Suppress("UNCHECKED_CAST")
                val map = value as Map<String, Any?>
                // A missing key emits null. A value that is not a Map throws ClassCastException.
                val result = map[key]
                upstream.emit(result)
            }
            else -> {
                // Find application by reference ID
                @Suppress("UNCHECKED_CAST")
                val list = value as List<VisaApplication>
                // Emits null when the list is empty or no application matches.
                val result = list.firstOrNull { app ->
                    app.rejectionApplicationRefId == key
                }
                upstream.emit(result)
            }
        }
    }
}
