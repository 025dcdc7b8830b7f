/*
 * Passes the viewmodel's traveler id and the given passport back to the navigation helper's review
 * request.
 */
package app.review.tasks

import app.model.PassportBack
import com.calvitra.android.application.review.ReviewViewModel

suspend fun ReviewViewModel.requestReview(
    passport: PassportBack
) {
    navigationHelper.requestReview(travelerId, passport, false)
}
