/*
 * Marks the review step as completed for this application in the viewmodel's applSharedPrefs.
 */
package app.review.tasks

import app.chatsdk.ApplicationStep
import com.calvitra.android.application.review.ReviewViewModel

suspend fun ReviewViewModel.saveReviewStatus() {
    applSharedPrefs.saveCompletedStep(applicationId, ApplicationStep.Review)
}
