// Join: app.util.CommonUtils.awaitCloseSuspending is kotlinx.coroutines.channels.awaitClose (static form)
package app.util

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object CommonUtils {
    suspend fun awaitCloseSuspending(scope: ProducerScope<*>, block: () -> Any?) = scope.awaitClose { block() }
}
