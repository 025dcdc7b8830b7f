package app.mappers

import app.review.ReviewPromptTrigger
import app.review2.ReviewRequestInfo
import com.calvitra.android.review.data.RemoteReviewRequestInfo
import installation.CommonUtils
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Reads the stored review prompt state back: epoch seconds in the device zone, the trigger and
 * prompt states by name, and a missing prompt state as 0.
 */
fun RemoteReviewRequestInfo.toReviewState() = ReviewRequestInfo(
    isReviewProvided = reviewProvided,
    lastPromptTime = lastPromptTimeSeconds?.toLocalDateTime(),
    lastPromptSource = lastPromptSource?.let { ReviewPromptTrigger.valueOf(it) },
    lastReviewTime = lastReviewTime?.toLocalDateTime(),
    lastPaidApplicationId = lastPaidApplicationId,
    viewVisaPrimaryPromptState = viewVisaPrimaryPromptState?.let { CommonUtils.parsePromptState(it) } ?: 0,
    viewVisaSecondaryPromptState = viewVisaSecondaryPromptState?.let { CommonUtils.parsePromptState(it) } ?: 0,
)

private fun Long.toLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochSecond(this), ZoneId.systemDefault())
