// Join: coroutinesupport is kotlinx.coroutines' Dispatchers.IO (background) and withContext (runOn)
package coroutinesupport

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DispatcherProvider {
    val background: CoroutineDispatcher get() = Dispatchers.IO
}

object ContextSwitch {
    suspend fun <T> runOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = withContext(context, block)
}
