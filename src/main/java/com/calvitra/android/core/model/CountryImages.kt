package com.calvitra.android.core.model

/** The photo of a country's sights, by its alpha-2 code; the same address the destination carousel loads. */
fun countryImageUrl(code: String): String = "https://media.visa-service.example/image/upload/f_auto,w_400/country_places/$code"
