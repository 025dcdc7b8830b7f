/*
 * Checkout state that holds the payment intent once the visa is paid.
 */
package com.calvitra.android.visaUnlock

import app.model.PaymentIntent

data class VisaPaid(val intent: PaymentIntent) : VisaUnlockState
