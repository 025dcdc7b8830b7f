/*
 * When animate is true, launches three concurrent children and returns without waiting:
 * contentVisible is true for the first 3 s, progress steps begin at 3 s, and hintVisible turns
 * true at 6.5 s. Otherwise it calls f(0f) and clears both flags at once.
 */
package app.contacts.search

import B0.*
import B0.e0_2
import Y.d_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import Y.f
import Y.c
import Y.e

internal suspend fun CoroutineScope.runAnimationSequence(
    animate: Boolean,
    progress: d_2,
    hintVisible: e0_2<Boolean>,
    contentVisible: e0_2<Boolean>,
) {
    if (animate) {
        launch {
            pulseProgress(progress)
        }
        launch {
            showAfterDelay(hintVisible)
        }
        launch {
            blinkState(contentVisible)
        }
    } else {
        // Reset the progress before hiding both states.
        progress.f(0f)
        hintVisible.value = false
        contentVisible.value = false
    }
}
