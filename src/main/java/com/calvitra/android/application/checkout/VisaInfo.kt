/*
 * Carries one visa's destination, purpose, pricing, traveler count, ids, timing and per-type fees,
 * and writes them to a Parcel in the order CheckoutParcelCreator(1) reads. PaymentInfo writes each
 * of its visas through this method.
 */
package com.calvitra.android.application.checkout

import android.os.Parcel
import android.os.Parcelable

data class VisaInfo(
    val destCountryCode: String?,
    val destCountryName: String?,
    val purpose: String?,
    val currencyCode: String?,
    val total: Float?,
    val serviceFee: Float?,
    val travelerCount: Int?,
    val applicationId: String,
    val parentApplicationId: String?,
    val timeSpentInSeconds: Int?,
    val feeTypes: Map<String, Float>,
    val etaInSeconds: Long?,
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(destCountryCode)
        out.writeString(destCountryName)
        out.writeString(purpose)
        out.writeString(currencyCode)
        // The flag int is 1 when the value is present and 0 when it is null. The value is written
        // only when the flag is 1, so a null total takes one int and no float.
        out.writeInt(total?.let { 1 } ?: 0)
        total?.let { out.writeFloat(it) }
        out.writeInt(serviceFee?.let { 1 } ?: 0)
        serviceFee?.let { out.writeFloat(it) }
        out.writeInt(travelerCount?.let { 1 } ?: 0)
        travelerCount?.let { out.writeInt(it) }
        // This field is non-null, so it is written without a flag, and the reader asserts it is
        // not null.
        out.writeString(applicationId)
        out.writeString(parentApplicationId)
        out.writeInt(timeSpentInSeconds?.let { 1 } ?: 0)
        timeSpentInSeconds?.let { out.writeInt(it) }
        // The entry count comes first, followed by key/value pairs in the map's iteration order.
        out.writeInt(feeTypes.size)
        feeTypes.forEach { (type, amount) ->
            out.writeString(type)
            out.writeFloat(amount)
        }
        out.writeInt(etaInSeconds?.let { 1 } ?: 0)
        etaInSeconds?.let { out.writeLong(it) }
    }

    override fun describeContents(): Int = 0

    /**
     * Replaces the data class default, printing the label "Visa(" instead of the class name, with
     * all fields in declaration order.
     */
    override fun toString(): String =
        "Visa(destCountryCode=" + destCountryCode + ", destCountryName=" + destCountryName +
            ", purpose=" + purpose + ", currencyCode=" + currencyCode + ", total=" + total +
            ", serviceFee=" + serviceFee + ", travelerCount=" + travelerCount +
            ", applicationId=" + applicationId + ", parentApplicationId=" + parentApplicationId +
            ", timeSpentInSeconds=" + timeSpentInSeconds + ", feeTypes=" + feeTypes +
            ", etaInSeconds=" + etaInSeconds + ")"

    companion object {
        /**
         * Kind 1 makes the shared creator read this class's layout.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<VisaInfo> = CheckoutParcelCreator(1) as Parcelable.Creator<VisaInfo>
    }
}
