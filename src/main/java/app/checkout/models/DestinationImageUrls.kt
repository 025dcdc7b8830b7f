package app.checkout.models

import app.dial.i18nImagePaths
import app.dial.indiaImagePaths
import app.gift.ui.DESTINATIONS

object DestinationImageUrls {

    /**
     * Built once, on first access of the object. Destination images come first in DESTINATIONS
     * order, then the two path lists are appended. The code is inserted into the path unencoded.
     */
    val destinationImageUrls: List<String> =
        DESTINATIONS.map { entry ->
            val code = entry.country.alpha2Code
            "https://media.visa-service.example/image/upload/f_auto,w_400/country_places/${code}"
        } + indiaImagePaths + i18nImagePaths

    /** Starts a Glide preload of every image above, so the pictures are cached before they are shown. */
    fun preloadImages(context: android.content.Context) =
        destinationImageUrls.forEach { com.bumptech.glide.Glide.with(context).load(it).preload() }
}
