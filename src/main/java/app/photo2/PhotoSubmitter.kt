package app.photo2

import app.chatsdk.ApplicationStep
import com.calvitra.android.application.photo.host.PhotoViewModel

/**
 * Only marks the photo step as completed for this application. The pending photo itself is not
 * read here.
 */
suspend fun PhotoViewModel.submitPhoto() {
    sharedPrefs.saveCompletedStep(
        applicationId = applicationId,
        step = ApplicationStep.Photo
    )
}
