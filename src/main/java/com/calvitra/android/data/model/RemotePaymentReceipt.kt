/*
 * A remote payment receipt; total defaults to zero and discount to a new Discount rather than
 * null.
 */
package com.calvitra.android.data.model

data class RemotePaymentReceipt(
    val currency: String? = null,
    val total: Float = 0f,
    val discount: Discount? = Discount(),
    val visas: List<RemoteVisaItem>? = null,
)
