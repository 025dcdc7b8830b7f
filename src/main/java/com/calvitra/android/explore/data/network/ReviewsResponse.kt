/*
 * Maps the JSON body of a reviews response for Moshi. It has one required list of reviews, and
 * each review has six required strings, an integer rating, and a nullable event and profile URL;
 * full_name maps to name.
 */
package com.calvitra.android.explore.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ReviewsResponse(
    @Json(name = "reviews") val reviews: List<Review>
) {
    @JsonClass(generateAdapter = true)
    data class Review(
        @Json(name = "full_name") val name: String,
        @Json(name = "platform") val platform: String,
        @Json(name = "headline") val headline: String,
        @Json(name = "body") val body: String,
        @Json(name = "location") val location: String,
        @Json(name = "date") val date: String,
        @Json(name = "event") val event: String?,
        @Json(name = "profile_url") val profileUrl: String?,
        @Json(name = "rating") val rating: Int
    )
}
