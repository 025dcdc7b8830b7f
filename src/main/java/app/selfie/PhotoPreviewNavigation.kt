/*
 * Holds the photo preview Destination and an H_2 extension that passes the same route string to r.
 */
package app.selfie

import app.tree.*
import app.visa.flow.Destination
import app.tree.H_2

object PhotoPreviewNavigation {
    @JvmField
    val photoPreviewRoute = Destination("photo_preview_route")

    @JvmStatic
    fun H_2.navigateToPhotoPreview() {
        r("photo_preview_route", null)
    }
}
