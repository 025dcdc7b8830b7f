package app.model

import android.os.Parcel
import android.os.Parcelable

class Address2Creator : Parcelable.Creator<Address2> {
    /**
     * Reads in writeToParcel's order: street, city, the State presence flag and State, stateCode,
     * zipCode.
     */
    override fun createFromParcel(parcel: Parcel): Address2 {
        val street = parcel.readString()
        val city = parcel.readString()
        val state = if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(parcel)
        return Address2(street, city, state, parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int) = arrayOfNulls<Address2?>(size)
}
