// Stand-in: transport.TransportContext is datatransport's TransportContext (not served): backend name, extras and priority of one event stream
package transport

import priority.Priority

class TransportContext(val backendName: String, val extras: ByteArray?, val priority: Priority) {
    class Builder {
        private var backendName: String? = null
        private var priority: Priority? = null
        var extras: ByteArray? = null

        fun setBackendName(name: String?): Builder = apply { backendName = name ?: throw NullPointerException("Null backendName") }
        fun setPriority(value: Priority?): Builder = apply { priority = value ?: throw NullPointerException("Null priority") }

        fun build(): TransportContext {
            val name = backendName ?: throw IllegalStateException("Missing required properties: backendName")
            return TransportContext(name, extras, priority ?: throw IllegalStateException("Missing required properties: priority"))
        }
    }

    override fun equals(other: Any?): Boolean =
        other is TransportContext && backendName == other.backendName && extras.contentEquals(other.extras) && priority == other.priority

    override fun hashCode(): Int = (backendName.hashCode() * 1000003 xor extras.contentHashCode()) * 1000003 xor priority.hashCode()

    companion object {
        @JvmStatic fun builder(): Builder = Builder().setPriority(Priority.DEFAULT)
    }
}
