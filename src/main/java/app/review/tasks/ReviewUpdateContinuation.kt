/*
 * Like requestReview, but it also passes the application id to the navigation helper's update
 * call.
 */
package app.review.tasks

import app.model.PassportBack
import com.calvitra.android.application.review.ReviewViewModel

suspend fun ReviewViewModel.updateReview(
    passport: PassportBack
) {
    navigationHelper.updateReview(applicationId, travelerId, passport, false)
}
