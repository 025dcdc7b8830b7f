/*
 * Runs a single update of the target with a null value.
 */
package app.manual.callback

import kotlinx.coroutines.CoroutineScope

class CallbackContinuation(private val target: RemoteResidence) {
    fun run(scope: CoroutineScope) {
        target.update(null)
    }
}
