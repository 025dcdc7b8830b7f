/*
 * Immutable VisaUnlockState for an on-time visa, pairing the receipt and optional payment intent
 * with nullable timing values, loading flags, service type, and the credit toggle alongside a
 * discounted total.
 */
package com.calvitra.android.visaUnlock

import com.calvitra.android.domain.model.VisaRequirement
import app.model.CheckoutReceipt
import app.model.PaymentIntent
import app.model.ServiceType
import java.time.LocalDateTime

data class VisaOnTime(
    val receipt: CheckoutReceipt,
    val intent: PaymentIntent?,
    val eta: String?,
    val visaUploadedAt: LocalDateTime?,
    val isIntentLoading: Boolean,
    val isPaymentStatusChecking: Boolean,
    val serviceType: ServiceType,
    val isCreditsToggled: Boolean,
    val discountedTotal: Float,
    val alternatePwonText: VisaRequirement.AlternatePwonText?
) : VisaUnlockState
