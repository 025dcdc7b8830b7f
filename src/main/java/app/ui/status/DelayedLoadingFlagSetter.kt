/*
 * Suspends for 1.2 seconds, then sets the given loading state to true.
 */
package app.ui.status

import androidx.compose.runtime.MutableState

public suspend fun DelayedLoadingFlagSetter(
    loadingState: MutableState<Boolean>
) {
    kotlinx.coroutines.delay(1_200L)
    loadingState.value = true
}
