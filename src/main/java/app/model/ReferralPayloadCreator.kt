/*
 * Rebuilds a ResidentCard from a parcel by reading fields in the same order the writer stored
 * them.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.CardType
import app.checkout.models.VisaCategory

class ReferralPayloadCreator : Parcelable.Creator<ResidentCard> {
    // A zero int marks an absent enum value that follows in the parcel
    override fun createFromParcel(parcel: Parcel) = ResidentCard(
        parcel.readString(),
        if (parcel.readInt() == 0) null else CardType.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else VisaCategory.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun newArray(size: Int) = arrayOfNulls<ResidentCard>(size)
}
