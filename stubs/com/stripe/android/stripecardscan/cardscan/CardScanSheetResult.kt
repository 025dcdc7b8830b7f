// Stand-in for stripe-android's card scan result (not served): the scanner finds nothing unless a test hands in a card.
package com.stripe.android.stripecardscan.cardscan

import android.os.Parcel
import android.os.Parcelable

sealed class CardScanSheetResult : Parcelable {
    data class Completed(val pan: String) : CardScanSheetResult()
    data class Canceled(val reason: String) : CardScanSheetResult()
    data class Failed(val error: Throwable) : CardScanSheetResult()

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(toString())
}
