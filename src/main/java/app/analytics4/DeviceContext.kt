package app.analytics4

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Pulse analytics' device context: [first] holds the device id once it is known, [second] the
 * properties sent with every event.
 */
class DeviceContext {
    val first = MutableStateFlow<String?>(null)
    val second = MutableStateFlow<Map<String, Any?>>(emptyMap())
}
