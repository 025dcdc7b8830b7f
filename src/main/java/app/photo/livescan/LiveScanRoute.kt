package app.photo.livescan

import app.photo.live.LivePhotoRoute

/** The photo flow's start when live capture is on. */
object LiveScanRoute {
    val route: String get() = LivePhotoRoute.route
}
