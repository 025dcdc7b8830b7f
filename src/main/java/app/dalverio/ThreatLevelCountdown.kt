/*
 * Counts down once a second, writing HH:MM:SS into the state. It starts from the number of whole
 * seconds that have elapsed since startTime.
 */
package app.dalverio

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

internal class ThreatLevelCountdown(
    private val startTime: Long?,
    private val state: MutableState<String>,
) {


    suspend operator fun invoke() {
        // A null or non-positive start time leaves the state unchanged.
        if (startTime == null || startTime <= 0) return
        var elapsedTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTime)
        // A future start time gives a negative count, so the loop is skipped and "00:00:00" is
        // written at once.
        while (elapsedTime > 0) {
            val hours = TimeUnit.SECONDS.toHours(elapsedTime)
            // For example, 3725 seconds gives 1 hour and 2 minutes, leaving 5 seconds, which shows
            // as 01:02:05.
            val minutes = TimeUnit.SECONDS.toMinutes(elapsedTime - TimeUnit.HOURS.toSeconds(hours))
            val seconds = elapsedTime - TimeUnit.HOURS.toSeconds(hours) - TimeUnit.MINUTES.toSeconds(minutes)

            state.value = String.format("%02d:%02d:%02d", hours, minutes, seconds)
            delay(1000)
            elapsedTime--
        }
        // timer concluded
        state.value = "00:00:00"
    }
}
