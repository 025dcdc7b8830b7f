/*
 * Carries a state name and code that can pass through an Android Parcel. writeToParcel writes the
 * name and then the code, and StateCreator must read them back in that order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class State(
        val stateName: String,
        val stateCode: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stateName)
        out.writeString(stateCode)
    }

    override fun toString(): String {
        return "State(stateName=$stateName, stateCode=$stateCode)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<State> = StateCreator()
    }

}
