/*
 * Turns the user's yes/no answer into a binary ReviewResponse and reports it as an analytics
 * event. It then records the review as answered, stores the response and passes the answer to
 * ReviewPromptManager.onTrigger. One response object feeds both the JSON analytics payload and the
 * stored record, so the two always match.
 */
package app.review

import app.review2.ReviewRequestInfo
import app.checkout.models.AppUtils
import analytics.AnalyticsTracker2
import app.analytics4.Analytics
import com.calvitra.android.review.ReviewResponse
import com.bumptech.glide.d_2
import java.time.LocalDateTime

/**
 * Records a binary review interaction: reports it to analytics, stores the
 * response and notifies [ReviewPromptManager.onTrigger].
 */
class BinaryReviewSubmitter(
    private val provided: Boolean,
    private val trigger: ReviewPromptTrigger,
    private val repository: ReviewPromptManager,
) {
    suspend fun run() {
        val timestamp = AppUtils.formatLocalDateTime(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            LocalDateTime.now(),
        )
        val location = d_2.i0(trigger)
        val response = ReviewResponse(
            reviewResponse = provided,
            timestamp = timestamp,
            requestLocation = location,
            reviewType = "binary",
        )
        // True gives app_review_provided and false gives app_review_skipped, and both events carry
        // identical parameters.
        val event = if (provided) {
            "app_review_provided"
        } else {
            "app_review_skipped"
        }
        val analyticsParams = mapOf(
            "requestLocation" to location,
            "feedback_by_user" to repository.json.encodeToString(
                ReviewResponse.serializer(),
                response,
            ),
        )
        val tracker = AnalyticsTracker2.instance
        // With no tracker instance no event is sent, but the saves and onTrigger below still run.
        if (tracker != null) {
            val params = tracker.buildParams(analyticsParams)
            Analytics.track(event, params as Map<String, Any?>)
            tracker.logEvent(event, params)
        }
        // A skip still sets isReviewProvided, so it counts as a response.
        repository.updateReviewInfo(
            ReviewRequestInfo(
                isReviewProvided = true,
                lastReviewTime = LocalDateTime.now(),
            ),
        )
        repository.reviewRepository.saveReviewResponse(response)
        // onTrigger gets the real answer, even though isReviewProvided above is true either way.
        repository.onTrigger(trigger, provided)
    }
}
