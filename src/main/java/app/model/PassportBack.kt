/*
 * Holds optional passport back-page details, written to a Parcel as four nullable strings that
 * PassportBackCreator reads back.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PassportBack(
    val fatherName: String? = null,
    val motherName: String? = null,
    val image_url: String? = null,
    val oldPassportNumber: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The write order must match the read order in PassportBackCreator, because Parcel fields are
     * positional.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(fatherName)
        out.writeString(motherName)
        out.writeString(image_url)
        out.writeString(oldPassportNumber)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<PassportBack> = PassportBackCreator()
    }
}
