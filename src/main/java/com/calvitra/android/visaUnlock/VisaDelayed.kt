/*
 * Immutable VisaUnlockState for a visa delivered late, whose title and subtitle simply expose
 * packetTime and delayedBy, so title is null whenever packetTime is null.
 */
package com.calvitra.android.visaUnlock

import com.calvitra.android.domain.model.VisaRequirement
import app.model.CheckoutReceipt
import app.model.PaymentIntent
import app.model.ServiceType

/**
 * Both intent and alternatePwonText may be null, and the two loading flags are kept separately so
 * intent loading and the payment status check can be tracked apart.
 */
data class VisaDelayed(
    val receipt: CheckoutReceipt,
    val intent: PaymentIntent?,
    val packetTime: String?,
    val delayedBy: String,
    val isIntentLoading: Boolean,
    val isPaymentStatusChecking: Boolean,
    val serviceType: ServiceType,
    val alternatePwonText: VisaRequirement.AlternatePwonText?
) : VisaUnlockState {
    /** When the visa was delivered. */
    val title: String? get() = packetTime

    /** How late it was delivered. */
    val subtitle: String get() = delayedBy
}
