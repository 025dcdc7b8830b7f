/*
 * Rebuilds a TripleString from a parcel by reading three strings in the order they were written.
 */
package app.network2

import android.os.Parcel
import android.os.Parcelable

class TripleStringCreator: Parcelable.Creator<TripleString> {
    override fun createFromParcel(parcel: Parcel) = TripleString(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun newArray(size: Int) = arrayOfNulls<TripleString>(size)
}
