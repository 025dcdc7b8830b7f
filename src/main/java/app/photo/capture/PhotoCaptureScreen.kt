package app.photo.capture

import app.photo.PhotoCaptureRoutes
import app.visa.flow.Destination

/** The capture-type screen, where the user picks live capture or a plain selfie. */
object PhotoCaptureScreen {
    val destination: Destination get() = PhotoCaptureRoutes.photoCaptureType
}

/** The photo flow's start when live capture is off. */
object PhotoCaptureRoute {
    val route: String get() = PhotoCaptureRoutes.photoCaptureType.route
}

/** The plain selfie camera, opened from the capture-type screen when live capture is off. */
object CaptureSelfieRoute {
    const val route = "capture_selfie_route"
}
