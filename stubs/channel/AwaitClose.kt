// Join: channel.awaitCloseSuspending is kotlinx.coroutines.channels.awaitClose (the block's result is dropped)
package channel

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

suspend fun ProducerScope<*>.awaitCloseSuspending(block: () -> Any?) = awaitClose { block() }
