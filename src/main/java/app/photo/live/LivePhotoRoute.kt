package app.photo.live

/** The camera with live face guidance. */
object LivePhotoRoute {
    const val route = "live_photo_route"
}
