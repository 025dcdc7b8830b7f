package app.photo.review

import app.photo.capture.CaptureSelfieRoute
import app.visa.flow.Destination

/** The selfie camera and gallery picker; a detected or picked photo goes on to the preview. */
object PhotoReviewScreen {
    val destination = Destination(CaptureSelfieRoute.route)
}
