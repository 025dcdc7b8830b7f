package app.review

import app.review2.ReviewRequestInfo
import java.time.LocalDateTime

/**
 * Records when and by which trigger the review prompt was last triggered.
 */
class ReviewTimestampSaver(
    private val trigger: ReviewPromptTrigger,
    private val repository: ReviewPromptManager,
) {
    suspend fun run() {
        // Uses the device's local clock and stores the trigger enum to show which prompt fired.
        repository.updateReviewInfo(
            ReviewRequestInfo(
                lastPromptTime = LocalDateTime.now(),
                lastPromptSource = trigger,
            ),
        )
    }
}
