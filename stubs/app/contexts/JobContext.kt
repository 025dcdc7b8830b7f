// Join: app.contexts.JobContext is kotlin.coroutines.CoroutineContext
package app.contexts

typealias JobContext = kotlin.coroutines.CoroutineContext
