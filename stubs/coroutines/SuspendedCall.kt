// Join: coroutines.SuspendedCall is kotlinx.coroutines' CancellableContinuation of any value
package coroutines

typealias SuspendedCall = kotlinx.coroutines.CancellableContinuation<Any?>
