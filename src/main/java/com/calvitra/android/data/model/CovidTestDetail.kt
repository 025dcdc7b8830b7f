/*
 * Holds an optional lab name, street address, city and test date, all as strings.
 */
package com.calvitra.android.data.model

data class CovidTestDetail(
    val labName: String? = null,
    val labStreetAddress: String? = null,
    val labCity: String? = null,
    val testDate: String? = null
)
