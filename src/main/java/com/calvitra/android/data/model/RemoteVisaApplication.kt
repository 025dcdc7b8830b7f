package com.calvitra.android.data.model

import app.model.TravelersRange

/**
 * Every property has a default, so Kotlin on the JVM also generates a no-argument constructor.
 * Absent values become null, except the non-null lists (empty) and Booleans (false). For those, a
 * missing value cannot be told apart from an explicit false or empty list. appointmentOptedOut is
 * Boolean? and so keeps an unset state. status and quameriaPersona are typed Any?, so readers must
 * check the runtime type before use.
 */
data class RemoteVisaApplication(
    val deviceType: String? = null,
    val user_timezone: String? = null,
    val applicationId: String? = null,
    val applicationName: String? = null,
    val purchaseDateTime: String? = null,
    val travel: RemoteTravel? = null,
    val originCountryCode: String? = null,
    val country: DestinationCountry? = null,
    val packet: List<String> = emptyList(),
    val bouncerRequirement: RemoteVisaRequirement? = null,
    val bouncerRoadmap: List<RemoteVisaRoadmap>? = null,
    val completedSteps: Map<String, Boolean>? = null,
    val notary: RemoteNotary? = null,
    val category: String? = null,
    val eta: Long? = null,
    val etaInDays: Int? = null,
    val photo: RemotePhoto? = null,
    val covidData: CovidData? = null,
    val coTravelersApplicationData: Map<String, CoTravelerInfo>? = null,
    val coTravelersList: List<String>? = null,
    val deleted: Boolean = false,
    val postCheckout: RemotePostCheckout? = null,
    val status: Any? = null,
    val androidAppVersion: String? = null,
    val timeSpentInSeconds: Int? = null,
    val ixtaRelChildrenApplicationIds: List<String>? = null,
    val ixtaRelParentApplicationId: String? = null,
    val application: List<String>? = null,
    val receipt: RemotePaymentReceipt? = null,
    val lorrira: List<RemoteTrackerStep>? = null,
    val processedPhoto: String? = null,
    val visaReady: Boolean = false,
    val live_location: LiveLocation? = null,
    val lorrira_location_type: String? = null,
    val afc_info: AfcInfo? = null,
    val showCallHelpOption: Boolean = false,
    val add_ons: List<String> = emptyList(),
    val visa_bounds: List<VisaBound>? = null,
    val visa_verify: VisaVerify? = null,
    val surfer_manual_uploads: List<String>? = null,
    val planktonNanoStatus: String? = null,
    val rejectedInsuranceType: String? = null,
    val rejectionApplicationRefId: String? = null,
    val packet_uploaded_at: String? = null,
    val visaUnlocked: Boolean = false,
    val ixtaRelEligibleCountries: List<IxtaRelCountry> = emptyList(),
    val anxietyMode: AnxietyMode? = null,
    val etaPauseInfo: EtaPauseInfo? = null,
    val lorriraV2IsSupported: Boolean = false,
    val groupDiscountVersion: String? = null,
    val groupDiscountRule: List<TravelersRange> = emptyList(),
    val travelInsurance: RemoteTravelInsurance? = null,
    val appointment: RemoteAppointment? = null,
    val appointmentOptedOut: Boolean? = null,
    val quameriaPersona: Any? = null
)
