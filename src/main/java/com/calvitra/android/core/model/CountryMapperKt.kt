/*
 * Maps one country list response item into the domain CountryData, returning null when the ISO
 * code matches no Country. Missing fields get defaults: currency INR, price 0 and supported false.
 * Unknown purpose or category strings fall back to TOURISM and INSTANT. The display ETA becomes
 * both a formatted date string and an hours-until-open label measured from the current time.
 */
package com.calvitra.android.core.model

import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.country.model.ApplicationKind
import app.country.model.CountryData
import app.country.model.ProcessingSpeed
import app.country.model.VisaCategory
import java.time.Duration
import java.time.LocalDateTime
import java.util.Currency

fun CountryResponse.CountryData.toCountry(): CountryData? {
    val currencyCode = currency ?: "INR"
    val visaEta = this.eta
        ?.let { AppUtils.fromEpochMillis(it.displayEta) }
    val nowTime = LocalDateTime.now()
    // Hours are truncated toward zero and turn negative once the ETA has passed.
    val visaOpenDelay = visaEta?.let {
        AppUtils.formatDuration(
            Duration.between(nowTime, it).toHours().toInt()
        )
    }
    val isoCode = this.iso2Code
    // Returning null here, instead of throwing as toCountryDetail does, lets the caller drop
    // countries that are not recognised.
    val country =
        Country.values().find { it.alpha2Code.equals(isoCode, ignoreCase = true) }
            ?: return null
    val thumbnailURL = buildThumbnailUrl(isoCode)
    val purpose = when (this.purpose) {
        "tourism" -> VisaCategory.TOURISM
        "calvitra_black" -> VisaCategory.CALVITRA_BLACK
        "visa_on_arrival" -> VisaCategory.VISA_ON_ARRIVAL
        "visa_free" -> VisaCategory.VISA_FREE
        else -> VisaCategory.TOURISM
    }
    val price = this.price ?: 0f
    val currency = Currency.getInstance(currencyCode).symbol
    val processingSpeed = when (this.category) {
        "week" -> ProcessingSpeed.IN_A_WEEK
        "month" -> ProcessingSpeed.IN_A_MONTH
        else -> ProcessingSpeed.INSTANT
    }
    val supported = this.supported ?: false
    val visaEtaString = visaEta?.let { AppUtils.formatLocalDateTime("dd MMM, h:mm a", it) }
    // Only the exact string "appointment" selects APPOINTMENT; null or any other value maps to
    // VISA.
    val applicationKind = if (this.serviceType == "appointment")
        ApplicationKind.APPOINTMENT else ApplicationKind.VISA

    return CountryData(
        this.name,
        country = country,
        thumbnailURL,
        purpose,
        price = price,
        currencyCode = currencyCode,
        currency,
        processingSpeed,
        supported = supported,
        visaEtaString,
        visaOpenDelay,
        visasDoneInK,
        showAfcSticker = showAfcSticker,
        applicationKind,
        null,
    )
}
