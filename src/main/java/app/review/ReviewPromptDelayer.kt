package app.review

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.delay

/**
 * Delays review prompts based on trigger type.
 *
 * - APP_OPENED_AT_LEAST_TWICE: 45 second delay
 * - JOB_UTILIZATION, REAPPLICATION_UTILIZATION, CSAT_POINTS: 1 second delay
 * - any other trigger: no delay
 */
class ReviewPromptDelayer(
    private val trigger: ReviewPromptTrigger,
    private val repository: ReviewPromptManager,
    private val activity: FragmentActivity,
) {
    suspend fun run() {
        when (trigger) {
            // Delays are in milliseconds: 45000 is 45 seconds.
            ReviewPromptTrigger.APP_OPENED_AT_LEAST_TWICE -> delay(45000L)
            ReviewPromptTrigger.JOB_UTILIZATION,
            ReviewPromptTrigger.REAPPLICATION_UTILIZATION,
            ReviewPromptTrigger.CSAT_POINTS -> delay(1000L)
            else -> Unit
        }
        // Runs after any delay for every trigger; cancelling during the delay means no review is
        // requested.
        repository.maybeRequestReview(activity, trigger)
    }
}
