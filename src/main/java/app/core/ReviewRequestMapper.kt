package app.core

import app.review2.ReviewRequestInfo
import com.calvitra.android.review.data.RemoteReviewRequestInfo
import installation.CommonUtils
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The stored form of the review prompt state: times as epoch seconds in the device zone, the
 * trigger and prompt states by name, and an unset (0) prompt state left out.
 */
fun ReviewRequestInfo.toRemoteModel() = RemoteReviewRequestInfo(
    reviewProvided = isReviewProvided,
    lastPromptTimeSeconds = lastPromptTime?.toEpochSeconds(),
    lastPromptSource = lastPromptSource?.name,
    lastReviewTime = lastReviewTime?.toEpochSeconds(),
    lastPaidApplicationId = lastPaidApplicationId,
    viewVisaPrimaryPromptState = viewVisaPrimaryPromptState.takeIf { it != 0 }?.let { CommonUtils.getPromptStateName(it) },
    viewVisaSecondaryPromptState = viewVisaSecondaryPromptState.takeIf { it != 0 }?.let { CommonUtils.getPromptStateName(it) },
)

private fun LocalDateTime.toEpochSeconds(): Long = atZone(ZoneId.systemDefault()).toEpochSecond()
