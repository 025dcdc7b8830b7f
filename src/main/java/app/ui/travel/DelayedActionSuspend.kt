/*
 * Runs prepare on the stored document, then gate.c(), then onDone, strictly in that order, from a
 * coroutine.
 */
package app.ui.travel

import app.model.RequestedDocument
import app.lazylist.B2_2
import app.lazylist.c

class DelayedActionSuspend(
    val prepare: (RequestedDocument) -> Unit,
    val input: RequestedDocument,
    val gate: B2_2,
    val onDone: () -> Unit,
) {
    suspend fun run() {
        prepare(input)
        gate.c()
        onDone()
    }
}
