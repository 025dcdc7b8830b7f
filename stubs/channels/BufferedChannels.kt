// Join: channels.BufferedChannel, ConflatedBufferedChannel and ChannelCapacity are kotlinx.coroutines' channel implementations (internal to the library) made through the public Channel factory; the overflow arrives as BufferOverflow's ordinal + 1
package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

typealias BufferedChannel = Channel<Any?>

object ChannelCapacity {
    /** Channel.BUFFERED's capacity (the library's default of 64). */
    const val DEFAULT = 64
}

fun BufferedChannel(capacity: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
    Channel(capacity, BufferOverflow.SUSPEND, onUndeliveredElement)

fun ConflatedBufferedChannel(capacity: Int, onBufferOverflow: Int, onUndeliveredElement: ((Any?) -> Unit)?): Channel<Any?> =
    Channel(capacity, BufferOverflow.entries[onBufferOverflow - 1], onUndeliveredElement)
