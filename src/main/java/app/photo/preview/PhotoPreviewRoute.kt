package app.photo.preview

import app.selfie.PhotoPreviewNavigation

/** The preview of the chosen photo; the photo flow starts here when a photo is already selected. */
object PhotoPreviewRoute {
    val route: String get() = PhotoPreviewNavigation.photoPreviewRoute.route
}
