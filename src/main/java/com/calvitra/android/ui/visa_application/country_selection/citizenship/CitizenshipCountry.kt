package com.calvitra.android.ui.visa_application.country_selection.citizenship

/** One selectable nationality, by its alpha-2 code. */
data class CitizenshipCountry(
    val countryCode: String? = null
)
