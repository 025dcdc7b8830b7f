/*
 * Review state: provided flag defaults false, last prompt time null.
 */
package com.calvitra.android.data.model

data class RemoteReviewRequestInfo(
    val reviewProvided: Boolean = false,
    val lastPromptedTimeInSeconds: Long? = null
)
