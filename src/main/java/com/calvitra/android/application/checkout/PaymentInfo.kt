/*
 * Bundles visa entries with coupon and timing values, and writes them to a Parcel in the layout
 * that CheckoutParcelCreator(0) reads back.
 */
package com.calvitra.android.application.checkout

import android.os.Parcel
import android.os.Parcelable

data class PaymentInfo(
    val visas: List<VisaInfo>,
    val couponCode: String?,
    val etaInSeconds: Long?,
    val timeSpentInSeconds: Int?,
    val etaInMillis: Long?,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count prefix tells the reader how many nested VisaInfo blocks follow.
        out.writeInt(visas.size)
        for (visa in visas) {
            visa.writeToParcel(out, flags)
        }
        out.writeString(couponCode)
        // A null number writes only 0, while etaInSeconds = 90 writes int 1 and then long 90.
        out.writeInt(etaInSeconds?.let { 1 } ?: 0)
        etaInSeconds?.let { out.writeLong(it) }
        out.writeInt(timeSpentInSeconds?.let { 1 } ?: 0)
        timeSpentInSeconds?.let { out.writeInt(it) }
        out.writeInt(etaInMillis?.let { 1 } ?: 0)
        etaInMillis?.let { out.writeLong(it) }
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The shared creator is typed Creator<Any>, so it is cast to this class's type.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentInfo> = CheckoutParcelCreator(0) as Parcelable.Creator<PaymentInfo>
    }
}
