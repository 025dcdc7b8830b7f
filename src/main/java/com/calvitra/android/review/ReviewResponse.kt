/*
 * Holds a user's answer to a review prompt, with every field optional, and is serializable through
 * kotlinx.serialization. toMap turns it into a map that leaves out null fields.
 */
package com.calvitra.android.review

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class ReviewResponse(
    val answer: Boolean? = null,
    val date: String? = null,
    val location: String? = null,
    val opinions: List<String>? = null,
    val starRating: Int? = null,
    val promptType: String? = null,
) {
    /**
     * Puts reviewType before feedback and passes them on in swapped order, so reviewType lands in
     * promptType and feedback in opinions.
     */
    constructor(
        reviewResponse: Boolean? = null,
        timestamp: String?,
        requestLocation: String?,
        reviewType: String?,
        feedback: List<String>? = null,
        starRating: Int? = null,
    ) : this(reviewResponse, timestamp, requestLocation, feedback, starRating, reviewType)

    fun toMap(): Map<String, Any> {
        val map = mutableMapOf<String, Any>()
        // Keys equal the property names. For example, with only starRating = 4 set, the result is
        // {"starRating": 4}, and with nothing set it is empty.
        answer?.let { map.put("answer", it) }
        date?.let { map.put("date", it) }
        location?.let { map.put("location", it) }
        opinions?.let { map.put("opinions", it) }
        starRating?.let { map.put("starRating", it) }
        promptType?.let { map.put("promptType", it) }
        return map
    }
}
