/*
 * Runs as a suspending block that awaits delayer.c() and then calls onFinished; the scope is never
 * read, and if c() throws or the coroutine is cancelled there, onFinished never runs.
 */
package app.visa.ui

import kotlinx.coroutines.CoroutineScope
import app.lazylist.c

class DelayedActionCoroutine(
    val delayer: app.lazylist.B2_2,
    val onFinished: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delayer.c()
        onFinished()
    }
}
