/*
 * Writes a utility's name and two cost figures into the review request info through
 * ReviewPromptManager.updateReviewInfo.
 */
package app.review

import app.review2.ReviewRequestInfo

/**
 * Saves utilization-specific review metrics.
 */
class ReviewStateSaver(
    private val name: String,
    private val firstValue: Int,
    private val secondValue: Int,
    private val repository: ReviewPromptManager,
) {
    suspend fun run() {
        // firstValue becomes the base price and secondValue the current total cost.
        repository.updateReviewInfo(
            ReviewRequestInfo(
                utilityName = name,
                utilityBasePrice = firstValue,
                utilityCurrTotalCost = secondValue,
            ),
        )
    }
}
