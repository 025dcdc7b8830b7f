/*
 * Rebuilds a BelvoToVisa by reading a Parcel in the order writeToParcel writes it, and restores
 * the issuer type by enum name after a nonzero flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.VisaType

class BelvoToVisaCreator : Parcelable.Creator<BelvoToVisa> {
    override fun createFromParcel(parcel: Parcel): BelvoToVisa {
        return BelvoToVisa(
            parcel.readString(),
            // A leading 0 marks a missing visa issuer type
            if (parcel.readInt() == 0) null else VisaType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )
    }

    override fun newArray(size: Int): Array<BelvoToVisa?> {
        return arrayOfNulls(size)
    }
}
