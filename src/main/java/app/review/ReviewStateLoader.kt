package app.review

import kotlinx.coroutines.flow.first

/**
 * Loads persisted review state into the prompt manager.
 */
class ReviewStateLoader(
    private val target: ReviewPromptManager,
) {
    suspend fun run() {
        // Only the first emission is read; a null or failed result clears reviewInfo.
        val loaded = target.reviewRepository
            .loadReviewInfo()
            .first()
        // A failed load leaves no review info
        target.reviewInfo = loaded?.getOrNull()
    }
}
