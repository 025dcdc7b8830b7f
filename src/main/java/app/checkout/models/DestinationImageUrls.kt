package app.checkout.models

import app.dial.DatePickerComponents
import app.gift.ui.DestinationScreens

object DestinationImageUrls {

    /**
     * Built once, on first access of the object. Destination images come first in DESTINATIONS
     * order, then the two path lists are appended. The code is inserted into the path unencoded.
     */
    val destinationImageUrls: List<String> =
        DestinationScreens.DESTINATIONS.map { entry ->
            val code = entry.country.alpha2Code
            "https://media.visa-service.example/image/upload/f_auto,w_400/country_places/${code}"
        } + DatePickerComponents.indiaImagePaths + DatePickerComponents.i18nImagePaths
}
