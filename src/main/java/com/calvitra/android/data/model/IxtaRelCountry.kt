package com.calvitra.android.data.model

/**
 * Per-country codes, fees, eta and pwonSupported flag; every field defaults to null or false.
 */
data class IxtaRelCountry(
    val countryCode: String? = null,
    val currencyCode: String? = null,
    val visaFee: Float? = null,
    val serviceFee: Float? = null,
    val eta: String? = null,
    val pwonSupported: Boolean = false
)
