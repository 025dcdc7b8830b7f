package app.photo.upload

import app.selfie.PhotoPreviewNavigation
import app.visa.flow.Destination

/** The captured photo with confirm (upload) and retake. */
object PhotoUploadScreen {
    val destination: Destination get() = PhotoPreviewNavigation.photoPreviewRoute
}
