package app.photo.compose

import app.photo.live.LivePhotoRoute
import app.visa.flow.Destination

/** The live camera preview the capture-type screen opens when live capture is on. */
object PhotoPreviewScreen {
    val destination = Destination(LivePhotoRoute.route)
}
