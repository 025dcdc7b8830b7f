/*
 * Counts down to a deadline, writing the remaining time as HH:MM:SS into a Compose state each
 * second and setting it to null once no time remains.
 */
package app.ui.travel

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay
import java.time.Duration
import java.time.LocalDateTime

suspend fun countdownTimerCoroutine(
    deadline: LocalDateTime,
    countdownText: MutableState<String?>
) {
    var currentTime = LocalDateTime.now()
    // If the current time is past the deadline, don't even attempt to run the timer.
    if (!currentTime.isBefore(deadline)) return

    delay(1000)

    while (true) {
        // Time advances one second per pass from the single clock reading taken at the start; the
        // clock is not read again.
        currentTime = currentTime.plusSeconds(1)
        val diff = Duration.between(currentTime, deadline)
        if (diff.isNegative || diff.isZero) {
            countdownText.value = null
            break
        }
        val hours = diff.toHours()
        val minutes = diff.minusHours(hours).toMinutes()
        // For example, 3725 s remaining gives hours 1, minutes 2 and seconds 5, shown as 01:02:05.
        val seconds = diff.minusHours(hours).minusMinutes(minutes).seconds

        countdownText.value =
            String.format("%02d:%02d:%02d", hours, minutes, seconds)

        if (currentTime.isBefore(deadline)) {
            delay(1000)
        } else {
            break
        }
    }
}
