/*
 * Carries the review prompt state, with all fields nullable, and exports it through toMap as a map
 * keyed by property name. Only reviewProvided is a var, so it can change after construction. The
 * other fields are fixed once the object is built.
 */
package com.calvitra.android.review.data

import androidx.annotation.Keep
import annotations.MapExport

/**
 * Review prompt state, exported by [toMap] with these keys:
 * {
 *   "reviewProvided": boolean,
 *   "lastPromptTimeSeconds": long,
 *   "lastReviewTime" : long,
 *   "lastPromptSource": string,
 *   "lastPaidApplicationId": string
 *   "viewVisaPrimaryPromptState": string,
 *   "viewVisaSecondaryPromptState": string
 * }
 */
@Keep
data class RemoteReviewRequestInfo(
    var reviewProvided: Boolean? = null,
    val lastPromptTimeSeconds: Long? = null,
    val lastPromptSource: String? = null,
    val lastReviewTime: Long? = null,
    val lastPaidApplicationId: String? = null,
    val viewVisaPrimaryPromptState: String? = null,
    val viewVisaSecondaryPromptState: String? = null,
) {
    @MapExport
    fun toMap(): Map<String, Any> {
        // mutableMapOf keeps insertion order, so iteration follows the put order below:
        // lastPromptSource comes before lastReviewTime.
        val map = mutableMapOf<String, Any>()
        // Only non-null fields are added, so a default instance exports an empty map. Setting only
        // lastPromptTimeSeconds = 1700 gives {"lastPromptTimeSeconds": 1700L}.
        reviewProvided?.let { map.put("reviewProvided", it) }
        lastPromptTimeSeconds?.let { map.put("lastPromptTimeSeconds", it) }
        lastPromptSource?.let { map.put("lastPromptSource", it) }
        lastReviewTime?.let { map.put("lastReviewTime", it) }
        lastPaidApplicationId?.let { map.put("lastPaidApplicationId", it) }
        viewVisaPrimaryPromptState?.let { map.put("viewVisaPrimaryPromptState", it) }
        viewVisaSecondaryPromptState?.let { map.put("viewVisaSecondaryPromptState", it) }
        return map
    }
}
