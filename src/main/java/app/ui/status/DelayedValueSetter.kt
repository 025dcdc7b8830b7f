/*
 * Suspends for 600 milliseconds, then writes 100 into the given state.
 */
package app.ui.status

import androidx.compose.runtime.MutableState

public suspend fun DelayedValueSetter(
    valueState: MutableState<Int>
) {
    kotlinx.coroutines.delay(600L)
    valueState.value = 100
}
