/*
 * Waits 6.5 seconds, then sets the flag true; it never clears it.
 */
package app.contacts.search

import B0.*
import B0.e0_2
import kotlinx.coroutines.delay

internal suspend fun showAfterDelay(
    visible: e0_2<Boolean>,
) {
    delay(6_500L)
    visible.value = true
}
