/*
 * Rebuilds PaymentInfo and VisaInfo from a Parcel by reading fields in exactly the order their
 * writeToParcel methods write them. Each nullable number is preceded by an int flag: 0 means null
 * and no value follows, any other value means the number comes next. Changing a write order in
 * either class without changing the matching read here shifts every later field.
 */
package com.calvitra.android.application.checkout

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import java.util.LinkedHashMap

// Shared creator: kind 0 reads a PaymentInfo, any other kind reads a VisaInfo.
class CheckoutParcelCreator(val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any {
        when (kind) {
            0 -> {
                // The visa count comes first, and each VisaInfo then consumes its own block in
                // sequence through VisaInfo.CREATOR.
                val visaCount = parcel.readInt()
                val visas = ArrayList<VisaInfo>(visaCount)
                repeat(visaCount) {
                    visas.add(VisaInfo.CREATOR.createFromParcel(parcel))
                }
                // Kotlin evaluates named arguments in the order they are written, so these reads
                // must stay in the same order as PaymentInfo.writeToParcel.
                return PaymentInfo(
                    visas = visas,
                    couponCode = parcel.readString(),
                    etaInSeconds = if (parcel.readInt() == 0) null else parcel.readLong(),
                    timeSpentInSeconds = if (parcel.readInt() == 0) null else parcel.readInt(),
                    etaInMillis = if (parcel.readInt() == 0) null else parcel.readLong(),
                )
            }
            else -> {
                val destCountryCode = parcel.readString()
                val destCountryName = parcel.readString()
                val purpose = parcel.readString()
                val currencyCode = parcel.readString()
                val total = if (parcel.readInt() == 0) null else parcel.readFloat()
                val serviceFee = if (parcel.readInt() == 0) null else parcel.readFloat()
                val travelerCount = if (parcel.readInt() == 0) null else parcel.readInt()
                // applicationId is written as a non-null string, and !! throws
                // NullPointerException if a null string is read back.
                val applicationId = parcel.readString()!!
                val parentApplicationId = parcel.readString()
                val timeSpentInSeconds = if (parcel.readInt() == 0) null else parcel.readInt()
                val feeTypeCount = parcel.readInt()
                // LinkedHashMap keeps the written order. For example, feeTypes {"visa"=50.0}
                // arrives as count 1, then "visa", then 50.0.
                val feeTypes = LinkedHashMap<String?, Float>(feeTypeCount).apply {
                    repeat(feeTypeCount) {
                        put(parcel.readString(), parcel.readFloat())
                    }
                }
                val etaInSeconds = if (parcel.readInt() == 0) null else parcel.readLong()
                @Suppress("UNCHECKED_CAST")
                return VisaInfo(
                    destCountryCode = destCountryCode,
                    destCountryName = destCountryName,
                    purpose = purpose,
                    currencyCode = currencyCode,
                    total = total,
                    serviceFee = serviceFee,
                    travelerCount = travelerCount,
                    applicationId = applicationId,
                    parentApplicationId = parentApplicationId,
                    timeSpentInSeconds = timeSpentInSeconds,
                    feeTypes = feeTypes as Map<String, Float>,
                    etaInSeconds = etaInSeconds,
                )
            }
        }
    }

    /**
     * A typed array of nulls is cast to Array<Any?>, which succeeds at runtime because JVM arrays
     * are covariant.
     */
    override fun newArray(size: Int): Array<Any?> {
        @Suppress("UNCHECKED_CAST")
        return when (kind) {
            0 -> arrayOfNulls<PaymentInfo>(size)
            else -> arrayOfNulls<VisaInfo>(size)
        } as Array<Any?>
    }
}
