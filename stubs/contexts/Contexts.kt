// Join: contexts.ContextSet and ContextElement are kotlin.coroutines.CoroutineContext and CoroutineContext.Element
package contexts

typealias ContextSet = kotlin.coroutines.CoroutineContext
typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
