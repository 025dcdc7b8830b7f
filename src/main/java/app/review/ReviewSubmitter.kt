/*
 * Turns a star rating and the chosen feedback tags into a star-type ReviewResponse and reports it
 * as app_review_provided. It then marks the review as provided, stores the response and calls
 * onTrigger with true, in that order, so analytics goes out before anything is saved.
 */
package app.review

import app.review2.ReviewRequestInfo
import app.ui.adapters.Rating as ReviewRating
import app.checkout.models.AppUtils
import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import com.calvitra.android.review.ReviewResponse
import com.bumptech.glide.d_2
import java.time.LocalDateTime

/**
 * Submits a star-rating review response, reports it to analytics and stores it.
 */
class ReviewSubmitter(
    private val trigger: ReviewPromptTrigger,
    private val feedback: Set<String>,
    private val rating: ReviewRating,
    private val repository: ReviewPromptManager,
) {
    suspend fun run() {
        val timestamp = AppUtils.formatLocalDateTime(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            LocalDateTime.now(),
        )
        val location = d_2.i0(trigger)
        // Because feedback arrives as a set, the list holds no duplicate tags.
        val feedbackList = feedback.toList()
        // Ordinals start at zero, so the first Rating constant gives 1 star and ordinal 4 gives 5.
        val starRating = rating.ordinal + 1
        val response = ReviewResponse(
            timestamp = timestamp,
            requestLocation = location,
            reviewType = "star",
            feedback = feedbackList,
            starRating = starRating,
        )
        val analyticsParams = mapOf(
            "requestLocation" to location,
            "feedback_by_user" to repository.json.encodeToString(
                ReviewResponse.serializer(),
                response,
            ),
        )
        val tracker = AnalyticsTracker2.instance
        // Without a tracker instance no event is sent, yet the saves and onTrigger below still
        // run.
        if (tracker != null) {
            val params = tracker.buildParams(analyticsParams)
            Analytics.track("app_review_provided", params as Map<String, Any?>)
            tracker.logEvent("app_review_provided", params)
        }
        repository.updateReviewInfo(
            ReviewRequestInfo(
                isReviewProvided = true,
                lastReviewTime = LocalDateTime.now(),
            ),
        )
        repository.reviewRepository.saveReviewResponse(response)
        repository.onTrigger(trigger, true)
    }
}
