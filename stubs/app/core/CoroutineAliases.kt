// Join: app.core.CoroutineScope, DetachedScope, CoroutineDispatchers and CoroutineBuilders are kotlinx.coroutines' CoroutineScope, GlobalScope, Dispatchers (io = IO) and launch$default
package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
typealias DetachedScope = kotlinx.coroutines.GlobalScope
typealias CoroutineBuilders = Fk.CoroutineBuilders

object CoroutineDispatchers {
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO
}
