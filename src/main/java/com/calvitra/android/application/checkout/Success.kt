/*
 * Represents the loaded checkout state as one CheckoutUiState case, holding applications,
 * travelers, receipt, payment intent, ETAs, photos and add-on choices, with the keys of services
 * being added or removed; shipping info, a pickup date being updated and the credits toggle
 * default to null, null and false.
 */
package com.calvitra.android.application.checkout

import app.model.CheckoutReceipt
import app.model.PaymentIntent
import app.model.PickupDate
import app.model.ServiceType

import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.domain.model.VisaRequirement
import com.calvitra.android.domain.model.VisaRequirement.AddOnService as ServiceUWO

data class Success(
    val applications: List<VisaApplication>,
    val travelers: List<Traveler>,
    val visaDetails: VisaRequirement.ProcessDetails?,
    val receipt: CheckoutReceipt,
    val intent: PaymentIntent?,
    val isIntentLoading: Boolean,
    val visaEtas: Map<String, String>,
    val etaInMillis: Long?,
    val addOnServices: List<ServiceUWO>,
    val selectedAddOnKeys: List<ServiceUWO>,
    val serviceBeingAdded: String?,
    val serviceBeingRemoved: String?,
    val isPrimaryServiceSelected: Boolean,
    val photos: Map<String, String>,
    val refererName: String?,
    val isPaymentStatusChecking: Boolean,
    val afcShippingInfo: AfcShippingInfo? = null,
    val pickupDateUpdating: PickupDate? = null,
    val isCreditsToggled: Boolean = false
) : CheckoutUiState {

    /**
     * Reads the service type through the first application's visa requirement; an empty list or
     * any null link gives ServiceType.VISA.
     */
    val resolveServiceType: ServiceType
        get() = applications?.firstOrNull()?.visaRequirement?.calvitraBlackInfo?.serviceType
            ?: ServiceType.VISA
}
