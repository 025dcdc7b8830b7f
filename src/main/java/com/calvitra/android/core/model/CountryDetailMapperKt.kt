/*
 * Maps a country detail response into the domain CountryDetail and builds destination thumbnail
 * URLs. toCountryDetail resolves the ISO code to a Country and converts the bouncer config. It
 * also builds an optional upsell whose ETA is shown as a month, an ordinal day and a
 * remaining-duration label. Partner logos and FAQ entries are reduced to their usable parts, and
 * entries without a logo URL, question or answer are dropped.
 */
package com.calvitra.android.core.model

import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.country.model.BlackUpsell
import app.country.model.CountryDetail
import com.calvitra.android.data.model.toDomainModel
import java.time.Duration
import java.time.LocalDateTime
import java.util.Currency

fun buildThumbnailUrl(destCode: String): String =
    "https://media.visa-portal.example/image/upload/f_auto,w_800/country_thumbnails/$destCode"

/**
 * JvmName gives this extension a distinct JVM name, since it would otherwise clash with the
 * top-level function of the same Kotlin name that also takes one String.
 */
@JvmName("thumbnailUrlOf")
fun String.buildThumbnailUrl(): String = buildThumbnailUrl(this)

fun CountryDetailResponse.CountryDetail.toCountryDetail(): CountryDetail {
    // The !! throws NullPointerException when iso2Code matches no Country.
    val country = Country.values().find { it.alpha2Code.equals(iso2Code, ignoreCase = true) }!!
    val bouncer = bouncerConfig.toDomainModel()
    val upsell = blackUpsell?.let { blackUpsell ->
        val price = blackUpsell.price
        val currencyCode = price.currencyCode
        val eta = blackUpsell.eta?.let { AppUtils.fromEpochMillis(it.visaEta) }
        // Without an ETA the whole upsell is dropped, even when a price exists.
        if (eta == null) {
            null
        } else {
            val nowTime = LocalDateTime.now()
            // Gives whole hours from now to the ETA, truncated, and negative once the ETA has
            // passed; this value goes to formatDuration.
            val delayMins = Duration.between(nowTime, eta).toHours().toInt()
            val dayOfMonth = eta.dayOfMonth
            // English ordinal suffix; 11th to 13th always take "th"
            val ordinalSuffix = if (dayOfMonth in 11..13) {
                "th"
            } else {
                // Day 22 gives 22 % 10 = 2 and so "nd", while day 12 falls in the range above and
                // gets "th".
                when (dayOfMonth % 10) {
                    1 -> "st"
                    2 -> "nd"
                    3 -> "rd"
                    else -> "th"
                }
            }
            BlackUpsell(
                price.amount,
                currency = Currency.getInstance(currencyCode).symbol,
                AppUtils.formatLocalDateTime("MMM d", eta) + ordinalSuffix,
                AppUtils.formatDuration(delayMins),
            )
        }
    }
    val partners = partners?.items?.mapNotNull { it.logo?.url } ?: emptyList()
    // Items with no question or with an empty answer are skipped, and toMap keeps the last entry
    // when a question repeats.
    val faqs = faqsSlice?.items?.mapNotNull { item ->
        val question = item.question ?: return@mapNotNull null
        val content = item.answer?.contents ?: emptyList()
        if (content.isEmpty()) {
            null
        } else {
            val contentMapped = content.mapNotNull { it.toContentBlock() }
            question to contentMapped
        }
    }?.toMap().orEmpty()

    return CountryDetail(
        name,
        country = country,
        bouncer,
        upsell,
        partners,
        faqs = faqs,
    )
}
