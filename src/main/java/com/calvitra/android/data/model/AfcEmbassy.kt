/*
 * Embassy record; every field is nullable and defaults to null.
 */
package com.calvitra.android.data.model

data class AfcEmbassy(
    val address: String? = null,
    val city_name: String? = null,
    val embassy_city_code: String? = null,
    val jurisdiction_state_codes: List<String>? = null,
    val coordinates: Coordinates? = null
)
