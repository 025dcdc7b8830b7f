/*
 * Maps review-prompt state field by field between the remote model and the domain
 * ReviewRequestInfo, both ways, without changing values.
 */
package com.calvitra.android.data.model

import app.model.ReviewRequestInfo

fun RemoteReviewRequestInfo.toDomainModel() = ReviewRequestInfo(
    reviewProvided = reviewProvided,
    lastPromptedTimeInSeconds = lastPromptedTimeInSeconds
)

fun ReviewRequestInfo.toRemoteModel() = RemoteReviewRequestInfo(
    reviewProvided = reviewProvided,
    lastPromptedTimeInSeconds = lastPromptedTimeInSeconds
)
