/*
 * Sets the flag true, holds it three seconds, then sets it false.
 */
package app.contacts.search

import B0.*
import B0.e0_2
import kotlinx.coroutines.delay

internal suspend fun blinkState(
    pulseState: e0_2<Boolean>,
) {
    pulseState.value = true
    delay(3_000L)
    pulseState.value = false
}
