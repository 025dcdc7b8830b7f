// Join: app.coroutines.CoroutineBuilders and CoroutineDispatchers are kotlinx.coroutines' launch (BuildersKt) and Dispatchers (io = IO)
package app.coroutines

typealias CoroutineBuilders = Fk.CoroutineBuilders
typealias CoroutineDispatchers = app.core.CoroutineDispatchers
