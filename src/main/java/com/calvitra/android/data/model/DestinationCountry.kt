/*
 * Holds an optional destination country code, and can be built with no arguments.
 */
package com.calvitra.android.data.model

data class DestinationCountry(
        val countryCode: String? = null
)
