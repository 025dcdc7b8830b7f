/*
 * Runs a selection in order: it calls onBegin with the country, suspends on the timer's await, and
 * calls onEnd only after await returns normally.
 */
package app.phoneauth2

import app.checkout.models.Country
import app.lazylist.RemoteCallService
import app.lazylist.await

class SequenceCoroutine(
    private val onBegin: (Country) -> Unit,
    private val item: Country,
    private val timer: RemoteCallService,
    private val onEnd: () -> Unit,
) {
    suspend fun run() {
        onBegin(item)
        timer.await()
        onEnd()
    }
}
