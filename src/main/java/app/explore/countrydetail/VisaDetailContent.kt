/*
 * Builds the country detail screen from one CountryDetailState: a collapsing-toolbar lambda with
 * the header image and scrim, and a LazyListScope extension that appends the page sections in a
 * fixed top-to-bottom order. Each section is added only when its nullable fields in the state are
 * present, with SectionSpacer items between sections. Click callbacks pass straight through to the
 * composables, and some are wrapped so they receive the current countryDetail. AFC countries take
 * a separate branch that replaces the visa process and concierge sections. Reviews, partner images
 * and FAQs follow either branch.
 */
package app.explore.countrydetail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.afc.info.UserInfo
import app.checkout.models.Country
import app.country.model.CountryDetail
import app.model.ServiceType
import com.calvitra.android.core.model.buildThumbnailUrl
import me.onebone.toolbar.CollapsingToolbarScope

/**
 * The header image is pinned at 330dp under a 58dp gradient scrim. When countryDetail or its
 * country is null, buildThumbnailUrl is called with an empty code rather than being skipped.
 */
fun countryDetailToolbar(data: CountryDetailState): @Composable CollapsingToolbarScope.() -> Unit = {
    CountryHeaderImage(
        modifier = Modifier.pin().fillMaxWidth().height(330.dp),
        imageUrl = buildThumbnailUrl(data.countryDetail?.country?.code ?: ""),
    )
    ToolbarScrim(
        modifier = Modifier.scrimGradient().fillMaxWidth().height(58.dp)
    )
}

/**
 * Each section is its own item, so the lazy list composes them one at a time as they scroll into
 * view. Sections appear in exactly the order of the calls below.
 */
fun LazyListScope.visaDetailContent(
    data: CountryDetailState,
    onCheckOut: () -> Unit,
    onFeeInfoClicked: () -> Unit,
    onAfcUserInfoClicked: (UserInfo) -> Unit,
    onVisaFeeClicked: (CountryDetail?) -> Unit,
    onBlackUpsellClicked: (CountryDetail?) -> Unit,
) {
    // Most sections share this 20dp side padding. VisaFeeItem and PartnerImages set their own
    // modifiers instead.
    val horizontalPadding = Modifier.padding(horizontal = 20.dp)
    val countryDetail = data.countryDetail
    item {

        // If countryDetail is null, the chain yields null, which is not APPOINTMENT, so the
        // plain-name title is used.
        val isAppointment = data.countryDetail?.bouncerConfig?.calvitraBlackInfo?.serviceType == ServiceType.APPOINTMENT


        // For example, name "Japan" with an APPOINTMENT service type gives "Japan Visa
        // Appointment". Any other type gives just "Japan", or "" when the name is null.
        val title = if (isAppointment) {
            data.countryDetail?.name + " Visa Appointment"
        } else {
            data.countryDetail?.name ?: ""
        }

        IncentiveBanner(
            modifier = horizontalPadding,
            title = title,
            country = data.countryDetail?.country,
            reverse = false,
            onClick = onCheckOut
        )

    }
    // The name row and the spacer after it are added together, only when data.name is set. The
    // service type falls back to VISA when the config chain is null.
    if (data.name != null) {
        item {
            CountryNameItem(
                modifier = horizontalPadding,
                name = data.name,
                serviceType = data.countryDetail?.bouncerConfig?.calvitraBlackInfo?.serviceType ?: ServiceType.VISA,
            )
        }
        item { SectionSpacer() }
    }
    val serviceFee = countryDetail?.bouncerConfig?.fee
    // A non-null fee implies bouncerConfig is present, but calvitraBlackInfo is still asserted
    // non-null inside, so it must be set whenever a fee is.
    if (countryDetail != null && serviceFee != null) {
        item {
            // The checkout lambda reads data.countryDetail when clicked and passes it to
            // onVisaFeeClicked. This is separate from the onCheckOut used by the banner and
            // reviews.
            VisaFeeItem(
                modifier = Modifier.padding(top = 10.dp, bottom = 32.dp).padding(horizontal = 12.dp),
                header = null,
                country = countryDetail.country,
                totalFee = serviceFee,
                showFeeBreakdown = true,
                discountRule = data.discountRule,
                isCalvitraBlack = countryDetail.isCalvitraBlack,
                feeLabel = data.feeLabel,
                feeNote = data.feeNote,
                feeDetails = data.feeDetails,
                serviceType = countryDetail.bouncerConfig!!.calvitraBlackInfo!!.serviceType,
                name = countryDetail.name,
                alternatePwonText = countryDetail.bouncerConfig!!.alternatePwonText,
                onCheckOut = { onVisaFeeClicked(data.countryDetail) },
                onFeeInfoClicked = onFeeInfoClicked,
            )
        }
    }
    // For non-Black countries both bouncerConfig and its calvitraBlackInfo are asserted non-null, so
    // a detail missing either throws while the list is built.
    if (countryDetail != null && !countryDetail.isCalvitraBlack) {
        // This block is added only for countries that are not Black.
        item {
            CalvitraBlackInfo(
                modifier = horizontalPadding,
                discountRule = data.discountRule,
                serviceType = countryDetail.bouncerConfig!!.calvitraBlackInfo!!.serviceType
            )
        }
    }
    item { SectionSpacer() }
    item {
        // Key points are always added, whatever the other fields hold.
        KeyPoints(
            modifier = horizontalPadding.padding(bottom = 4.dp),
            visaTimeLine = data.visaTimeLine,
            keyPoints = data.keyPoints,
        )
    }

    // Only blackUpsellTitle gates this section, so blackUpsell itself may still be null when the
    // banner is shown.
    if (data.blackUpsellTitle != null) {
        item { SectionSpacer() }
        item {
            BlackUpsellBanner(
                modifier = horizontalPadding,
                title = data.blackUpsellTitle,
                blackUpsell = data.countryDetail?.blackUpsell,
                serviceType = data.countryDetail?.bouncerConfig?.calvitraBlackInfo?.serviceType ?: ServiceType.VISA,
                country = data.countryDetail?.country,
                onClick = { onBlackUpsellClicked(data.countryDetail) },
            )
        }
    }

    // Singapore never shows next steps. A null countryDetail gives a null country, which is not
    // SINGAPORE, so the steps still show if present.
    if (data.nextSteps != null && countryDetail?.country != Country.SINGAPORE) {
        item { SectionSpacer() }
        item {
            WhatNext(
                modifier = horizontalPadding,
                steps = data.nextSteps
            )
        }
    }
    item { SectionSpacer() }

    // AFC countries show the applicant's details and the AFC steps instead of the visa process
    val afcCountryInfo = data.afcCountryInfo
    // Both the flag and the info object are required. If isAfcCountry is true but afcCountryInfo
    // is null, the screen falls through to the visa-process branch.
    if (data.isAfcCountry && afcCountryInfo != null) {
        val country = countryDetail?.country

        val userInfo = afcCountryInfo.userInfo
        if (userInfo != null) {
            // These values are read while the list is built, so the item reflects the state of
            // this build.
            val isVerified = afcCountryInfo.isVerified
            val isAfcLoading = data.isAfcLoading
            item {
                AfcUserInfo(
                    userInfo = userInfo,
                    isVerified = isVerified,
                    isAfcLoading = isAfcLoading,
                    onClick = onAfcUserInfoClicked,
                )
            }
        }

        val afcInfo = afcCountryInfo.afcInfo
        // Overview, summary, details, documents and footer are added together, only when afcInfo
        // is set. The summary takes its steps from afcInfo.details.
        if (afcInfo != null) {
            item { SectionSpacer() }
            item {
                AfcInfoOverview(
                    modifier = horizontalPadding,
                    afcInfo = afcInfo
                )
            }
            item { SectionSpacer() }
            item {
                AfcInfoSummary(
                    modifier = horizontalPadding,
                    summary = afcInfo.summary,
                    steps = afcInfo.details.steps
                )
            }
            item { SectionSpacer() }
            item {
                AfcInfoDetails(
                    modifier = horizontalPadding,
                    afcInfo = afcInfo
                )
            }
            item { SectionSpacer() }
            item {
                AfcInfoDocuments(
                    modifier = horizontalPadding,
                    afcInfo = afcInfo
                )
            }
            item { SectionSpacer() }
            item { SectionSpacer() }
            item { SectionSpacer() }
            item {
                // The country passed here may be null when countryDetail is null.
                AfcCountryFooter(country = country)
            }
        }
        item { SectionSpacer() }

    } else {

        val name = data.name
        // The visa process is added only when a name is present.
        if (name != null) {
            item { SectionSpacer() }
            item {
                VisaProcess(
                    name = name,
                    data = data
                )
            }
        }

        // Black countries get two extra spacers even when no concierge is set. The concierge block
        // then adds its own spacers on each side.
        if (countryDetail != null && countryDetail.isCalvitraBlack) {
            item { SectionSpacer() }
            item { SectionSpacer() }
            // Same precondition as above: a Black country needs bouncerConfig and calvitraBlackInfo,
            // and the concierge block appears only when concierge is set.
            if (countryDetail.bouncerConfig!!.calvitraBlackInfo!!.concierge != null) {
                item { SectionSpacer() }
                item {
                    ConciergeInfo(data = data)
                }
                item { SectionSpacer() }
            }
        }
    }

    // Reviews get the same onCheckOut as the top banner.
    if (data.reviews.isNotEmpty()) {
        item { SectionSpacer() }
        item {
            TravelerReviews(
                data = data,
                onCheckOut = onCheckOut
            )
        }
        item { SectionSpacer() }
    }

    if (countryDetail != null) {
        val partnerImages = countryDetail.partnerImages
        // The section is skipped for both null and empty lists.
        if (!partnerImages.isNullOrEmpty()) {
            item { SectionSpacer() }
            item {
                PartnerImages(
                    modifier = Modifier,
                    imageUrls = countryDetail.partnerImages
                )
            }
        }
    }


    val faqs = countryDetail?.faqs
    if (faqs != null) {
        item { SectionSpacer() }
        item { SectionSpacer() }
        item { SectionSpacer() }
        // shouldDividerShown is true only for the last entry. For example, three FAQs give
        // lastPosition 2, so only index 2 gets it. An empty collection adds no FAQ rows, but the
        // three spacers above are still added.
        val lastPosition = faqs.size - 1
        val itemsList = faqs.toList()
        itemsIndexed(itemsList) { index, faq ->
            Faqs(
                title = faq.first,
                faqs = faq.second,
                shouldDividerShown = index == lastPosition
            )
        }
    }
    // A trailing spacer closes every layout, whichever sections were added.
    item { SectionSpacer() }
}
