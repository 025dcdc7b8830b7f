/*
 * Holds everything known about one visa application as an immutable record: countries, travel
 * details, post-checkout state, receipt, trackers and add-ons. The derived properties and
 * predicates read only this record's own fields, mostly delegating to visaRequirement,
 * postCheckout or receipt. Missing nested data is turned into false or null rather than an
 * exception. purchaseDate is re-parsed from purchaseDateTime on every access.
 */
package com.calvitra.android.domain.model

import app.checkout.models.ApplicationStep
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.CountryLists
import app.model.AfcInfo
import app.model.AnxietyMode
import app.model.CovidData
import app.model.EtaPauseInfo
import app.model.Photo
import app.model.PaymentReceipt
import app.model.PostCheckout
import app.model.PostCheckoutStatus
import app.model.RoadmapStep
import app.model.ScanCandidate
import app.model.TrackerLocationType
import app.model.TrackerStep
import app.model.Travel
import app.model.TravelInsurance
import app.model.TravelersRange
import app.model.IxtaRelCountry
import app.model.VisaBound
import app.model.VisaItem
import app.model.VisaVerify
import app.window.TravelResult
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import java.time.format.DateTimeParseException

data class VisaApplication(
    val androidAppVersion: String?,
    val applicationId: String?,
    val createdTime: Long?,
    val applicationName: String,
    val purchaseDateTime: String?,
    val originCountry: Country?,
    val destinationCountry: Country?,
    val travel: Travel?,
    val packet: List<String>,
    val visaRequirement: VisaRequirement?,
    val visaRoadmap: List<RoadmapStep>?,
    val completedSteps: List<ApplicationStep>?,
    val notaryLink: String?,
    val category: String?,
    val etaInSeconds: Long?,
    val visaEtaInfo: TravelResult?,
    val etaInDays: Int?,
    val photo: Photo?,
    val covidData: CovidData?,
    val coTravelersInfo: List<ScanCandidate>?,
    val coTravelersList: List<String>?,
    val deleted: Boolean,
    val postCheckout: PostCheckout,
    val status: PostCheckoutStatus?,
    val timeSpentInSeconds: Int?,
    val ixtaRelChildrenApplicationIds: List<String>,
    val ixtaRelParentApplicationId: String?,
    val application: List<String>,
    val receipt: PaymentReceipt?,
    val trackers: List<TrackerStep>,
    val isVisaReady: Boolean,
    val liveLocation: LatLng?,
    val trackerLocationType: TrackerLocationType?,
    val afcInfo: AfcInfo?,
    val showCallHelpOption: Boolean,
    val blackSelectedAddOns: List<String>,
    val visaVerify: VisaVerify?,
    val visaBounds: List<VisaBound>?,
    val surferUploads: List<String>?,
    val planktonNanoStatus: String?,
    val rejectedInsuranceType: String?,
    val rejectionApplicationRefId: String?,
    val packetUploadedAt: String?,
    val visaUnlocked: Boolean,
    val ixtaRelEligibleCountries: List<IxtaRelCountry>,
    val anxietyMode: AnxietyMode?,
    val etaPauseInfo: EtaPauseInfo?,
    val lorriraV2IsSupported: Boolean,
    val groupDiscountVersion: String?,
    val groupDiscountRule: List<TravelersRange>,
    val travelInsurance: TravelInsurance?,
    val appointmentPath: String?,
    val appointmentOptedOut: Boolean,
    val quameriaPersona: Any?
) {

    companion object {
        /**
         * Abbreviated month, day without padding, four-digit year and 24-hour time with seconds;
         * purchaseDateTime must match this for purchaseDate to be non-null.
         */
        private const val DATE_PATTERN = "MMM d, yyyy HH:mm:ss"
    }

    // A null list counts as one traveller, but an empty list yields 0; a list of three ids yields
    // 3.
    val coTravelerCount: Int
        get() = coTravelersList?.size ?: 1

    // Submitted once the post-checkout status has reached SUBMITTED.
    val isSubmitted: Boolean
        get() = postCheckout.isSubmitted()

    // Null when purchaseDateTime is null or does not match DATE_PATTERN.
    val purchaseDate: LocalDate?
        get() = try {
            // The let skips parsing entirely when the string is null.
            purchaseDateTime?.let { AppUtils.parseLocalDate(purchaseDateTime, DATE_PATTERN) }
        } catch (e: DateTimeParseException) {
            // Only a DateTimeParseException is turned into null; any other exception from the
            // parse still propagates.
            null
        }

    // Heading of the first entry document, falling back to the process name
    val visaName: String?
        get() = visaRequirement?.entryDocuments?.firstOrNull()?.heading
            ?: visaRequirement?.processName

    // A missing visaRequirement counts as not matching.
    fun isOdmvPurpose(): Boolean =
        visaRequirement?.isOdmvPurpose() ?: false

    // Same null handling as isOdmvPurpose: no requirement means false.
    fun isAfcPurpose(): Boolean =
        visaRequirement?.isAfcPurpose() ?: false

    fun isQuameriaPostCheckoutSupported(): Boolean {
        // True only when the destination is in the EU list and the origin is India; the null check
        // keeps a missing destination from reaching the list lookup.
        return destinationCountry != null && CountryLists.euCountries.contains(destinationCountry)
                && originCountry == Country.INDIA
    }

    // Shown only for Indian origins and never for Calvitra Black applications.
    fun showOnTimeGuarantee() : Boolean = originCountry == Country.INDIA && !isCalvitraBlackPurpose()

    // Returns the first receipt visa whose destination equals country, or null when there is no
    // receipt, no visas or no match.
    fun getPaymentReceipt(country: Country): VisaItem? {
        return receipt?.visas?.find { it.destCountry == country }
    }

    fun isApproved(): Boolean {
        // Reads the top-level status field, not postCheckout; a null status is not approved.
        return status == PostCheckoutStatus.APPROVED
    }

    fun isCalvitraBlackPurpose(): Boolean {
        // Comparing with true turns a missing requirement or a null answer into false.
        return visaRequirement?.isCalvitraBlackPurpose() == true
    }

    fun isIxtaRelEnabled(): Boolean {
        // Eligibility rests only on the eligible-country list being non-empty.
        return ixtaRelEligibleCountries.isNotEmpty()
    }
}
