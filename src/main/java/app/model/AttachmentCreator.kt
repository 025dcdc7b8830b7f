/*
 * Rebuilds Address2 objects from a Parcel, reading fields in a fixed order that must match how
 * they were written.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.model.State

class AttachmentCreator : Parcelable.Creator<Address2> {
    override fun createFromParcel(parcel: Parcel): Address2 {
        // An int flag comes before the State: zero yields null, otherwise State's own creator
        // reads it.
        return Address2(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else State.CREATOR.createFromParcel(
                parcel
            ),
            parcel.readString(),
            parcel.readString(),
        )
    }

    override fun newArray(size: Int): Array<Address2?> {
        return arrayOfNulls(size)
    }
}
