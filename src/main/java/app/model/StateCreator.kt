/*
 * Rebuilds a State from a Parcel by reading the name and then the code.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

class StateCreator : Parcelable.Creator<State> {
    /**
     * The !! throws a NullPointerException if either string was written as null.
     */
    override fun createFromParcel(parcel: Parcel): State = State(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun newArray(size: Int): Array<State?> {
        return arrayOfNulls(size)
    }
}
