/*
 * Starts the Play in-app review flow for an activity and holds the per-rating feedback content
 * that rating prompts show. requestInAppReview asks a ReviewManager for a review flow and passes
 * the finished request to ReviewCompleteListener along with the same manager and activity.
 * feedbackByRating is a fixed, shared map that the priming sheet hands to every Advance prompt.
 */
package app.ui.adapters

import androidx.fragment.app.FragmentActivity
import app.listeners.ReviewCompleteListener
import com.google.android.play.core.review.ReviewManagerFactory

abstract class InAppReviewHelper {
    companion object {
        /**
         * Returns as soon as the request is queued. Any later step happens in the completion
         * listener once the returned Task finishes.
         */
        fun requestInAppReview(activity: FragmentActivity) {
            val reviewManager = ReviewManagerFactory.create(activity)
            // The same reviewManager instance goes to the listener, so whatever it does next uses
            // the manager that issued this request.
            reviewManager.requestReviewFlow()
                .addOnCompleteListener(ReviewCompleteListener(reviewManager, activity, 1))
        }

        /**
         * Each of the five ratings maps to a label and a set of choices. mapOf and setOf keep
         * insertion order, so choices appear in the order written here. One to four stars offer
         * five choices ending with "Others". Five stars offers four and has no "Others".
         */
        val feedbackByRating: Map<Rating, RatingFeedback> = mapOf(
            Rating.ONE_STAR to
                RatingFeedback(
                    label = "Oh no! \uD83D\uDE1F We’ll look into this.",
                    feedbackOptions = setOf(
                        "Processing delayed significantly",
                        "Incorrect visa details",
                        "Lack of support during application",
                        "Visa rejected",
                        "Others",
                    ),
                ),

            Rating.TWO_STAR to
                RatingFeedback(
                    label = "We value your feedback! \uD83D\uDE0A",
                    feedbackOptions = setOf(
                        "Slow processing",
                        "Updates were inaccurate",
                        "Limited support availability",
                        "Difficulty uploading documents",
                        "Others",
                    ),
                ),

            Rating.THREE_STAR to
                RatingFeedback(
                    label = "We’re always striving to improve! ✨",
                    feedbackOptions = setOf(
                        "Support could be more helpful",
                        "Response time could be better",
                        "Processing time too long",
                        "Delayed updates",
                        "Others",
                    ),
                ),

            Rating.FOUR_STAR to
                RatingFeedback(
                    label = "Thank you for your feedback! \uD83C\uDF1F",
                    feedbackOptions = setOf(
                        "Smooth process overall",
                        "Quick processing time",
                        "Delayed Support",
                        "Easy document submission",
                        "Others",
                    ),
                ),

            Rating.FIVE_STAR to
                RatingFeedback(
                    label = "Woohoo! \uD83C\uDF89 Thanks for your feedback.",
                    feedbackOptions = setOf(
                        "Quick and on time",
                        "Seamless application experience",
                        "Excellent support",
                        "Real time updates",
                    ),
                ),
        )
    }
}
