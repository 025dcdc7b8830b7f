/*
 * Rebuilds PassportBack from a Parcel by reading four strings in constructor order, and newArray
 * returns an all-null array.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class PassportBackCreator : Parcelable.Creator<PassportBack> {
    override fun createFromParcel(parcel: Parcel) = PassportBack(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<PassportBack?>(size)
}
