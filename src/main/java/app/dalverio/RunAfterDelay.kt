/*
 * Runs the action after two seconds, only if isSyviViaShown is false when invoked; the flag is not
 * rechecked after the delay.
 */
package app.dalverio

import kotlinx.coroutines.delay

class RunAfterDelay(
    private val viewModel: WarRoomUiState,
    private val action: () -> Unit
) {
    suspend operator fun invoke() {
        if (!viewModel.isSyviViaShown) {
            delay(2000)
            action()
        }
    }
}
