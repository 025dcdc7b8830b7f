package app.network2

import android.os.Parcel
import android.os.Parcelable

/** Three optional strings that travel together in a Parcel, in this order. */
data class TripleString(val first: String?, val second: String?, val third: String?) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(first)
        dest.writeString(second)
        dest.writeString(third)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TripleString> = TripleStringCreator()
    }
}
