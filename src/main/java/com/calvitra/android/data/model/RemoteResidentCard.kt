/*
 * Resident card record in which every field is nullable and defaults to null, so any subset may be
 * missing. Dates stay unparsed strings.
 */
package com.calvitra.android.data.model

data class RemoteResidentCard(
    val permitNumber: String? = null,
    val type: String? = null,
    val visaType: String? = null,
    val issueDate: String? = null,
    val validDate: String? = null,
    val residence_image_url: String? = null,
    val residence_image_url_backside: String? = null,
)
