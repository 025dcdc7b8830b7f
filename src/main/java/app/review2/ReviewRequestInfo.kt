/*
 * Holds review-prompt bookkeeping in an immutable data class; every field is nullable or defaults
 * to 0. hashCode and toString are overridden, while the generated equals is kept, so equal
 * instances still hash alike.
 */
package app.review2

import app.review.ReviewPromptTrigger
import installation.CommonUtils
import java.time.LocalDateTime

data class ReviewRequestInfo(
    val isReviewProvided: Boolean? = null,
    val lastPromptTime: LocalDateTime? = null,
    val lastPromptSource: ReviewPromptTrigger? = null,
    val lastReviewTime: LocalDateTime? = null,
    val lastPaidApplicationId: String? = null,
    val viewVisaPrimaryPromptState: Int = 0,
    val viewVisaSecondaryPromptState: Int = 0
) {

    // Prompt states are codes where 0 stands for no state.
    override fun hashCode(): Int {
        // Nulls count as 0, and each step multiplies by 31. Int's hashCode is the value itself, so
        // the zero checks change nothing. With every field at its default the result is 0; with
        // only the primary state set to 2 it is (0*31+2)*31+0 = 62.
        var result = isReviewProvided?.hashCode() ?: 0
        result = result * 31 + (lastPromptTime?.hashCode() ?: 0)
        result = result * 31 + (lastPromptSource?.hashCode() ?: 0)
        result = result * 31 + (lastReviewTime?.hashCode() ?: 0)
        result = result * 31 + (lastPaidApplicationId?.hashCode() ?: 0)
        result = result * 31 + (if (viewVisaPrimaryPromptState == 0) 0 else viewVisaPrimaryPromptState.hashCode())
        result = result * 31 + (if (viewVisaSecondaryPromptState == 0) 0 else viewVisaSecondaryPromptState.hashCode())
        return result
    }

    /**
     * Prompt states print as names from CommonUtils.getSafePromptStateName instead of raw numbers.
     * The other fields print through string templates, so null values appear as null.
     */
    override fun toString(): String =
        StringBuilder().apply {
            append("ReviewRequestInfo(")
            append("isReviewProvided=$isReviewProvided, ")
            append("lastPromptTime=$lastPromptTime, ")
            append("lastPromptSource=$lastPromptSource, ")
            append("lastReviewTime=$lastReviewTime, ")
            append("lastPaidApplicationId=$lastPaidApplicationId, ")
            append("viewVisaPrimaryPromptState=${CommonUtils.getSafePromptStateName(viewVisaPrimaryPromptState)}, ")
            append("viewVisaSecondaryPromptState=${CommonUtils.getSafePromptStateName(viewVisaSecondaryPromptState)}")
            append(")")
        }.toString()
}
