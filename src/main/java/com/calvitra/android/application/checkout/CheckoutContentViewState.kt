package com.calvitra.android.application.checkout

import com.calvitra.android.domain.model.VisaApplication

/** The stored application the checkout reads, as the repositories emit it. */
typealias ApplicationInfo = VisaApplication

/** The trip being paid for, named after its application (the parent one for a multi-country trip). */
data class Trip(val applicationId: String?, val name: String)

fun VisaApplication.toTrip() = Trip(applicationId, applicationName)

/** The pickup address, the dates offered for it and the one picked; null when none is offered. */
typealias ValraRoSlots = AfcShippingInfo

/** What the checkout content shows: [CheckoutLoadingState] until every source has emitted. */
sealed interface CheckoutContentState

data object CheckoutLoadingState : CheckoutContentState

data class CheckoutContentViewState(
    val currentTrip: Trip?,
    val isAllTravellersVerified: Boolean?,
    val isAllDocumentsVerified: Boolean?,
    val isLoading: Boolean?,
    val showMultipleCountriesSheet: Boolean,
    val newApplicationDetails: ApplicationInfo?,
    val selectedReturnCountry: String?,
    val newApplicationPincode: String?,
    val applicationState: Any?,
    val isMultiCountryApplication: Boolean?,
    val currentIxtaRelCountryId: Double?,
    val currentApplication: Any?,
    val multiCountryTripName: String?,
    val completingPayment: Boolean,
    val valraRoSlots: ValraRoSlots?,
    val allApplications: ApplicationInfo?,
    val openReviewOutsideSheet: Boolean,
) : CheckoutContentState
