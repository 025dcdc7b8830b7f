/*
 * Suspends for 200 ms, then sets the state true; cancelling during the delay leaves the state
 * unchanged.
 */
package app.compose.screen

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

// Delayed visibility.
internal suspend fun DelayedVisibility(visibleState: MutableState<Boolean>) {
    delay(200L)
    visibleState.value = true
}
