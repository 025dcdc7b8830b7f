/*
 * When enabled, sets hintVisible true after 2 s and contentVisible true 5.5 s later (7.5 s in
 * total); when disabled, clears both flags immediately.
 */
package app.contacts.search

import B0.*
import B0.e0_2
import kotlinx.coroutines.delay

internal suspend fun showHintAfterDelay(
    enabled: Boolean,
    hintVisible: e0_2<Boolean>,
    contentVisible: e0_2<Boolean>,
) {
    if (!enabled) {
        hintVisible.value = false
        contentVisible.value = false
        return
    }

    delay(2_000L)
    hintVisible.value = enabled
    delay(5_500L)
    contentVisible.value = enabled
}
