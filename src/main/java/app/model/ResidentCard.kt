/*
 * Parcelable holder for resident card fields, all nullable, with checks for completeness and date
 * order. isValidData needs a type, a non-blank permit number and both dates, and
 * isExpiryDateLessThanIssueDate compares dates parsed with the pattern "dd MMM, yyyy".
 * writeToParcel and CREATOR must keep the same field order, with each enum sent by name behind a
 * presence flag.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.CardType
import app.checkout.models.VisaCategory
import app.checkout.models.parseToEpochMillis

data class ResidentCard(
    val permitNumber: String? = null,
    val residentType: CardType? = null,
    val visaType: VisaCategory?=null,
    val issueDate: String? = null,
    val expiryDate: String? = null,
    val frontImageUrl: String? = null,
    val backImageUrl: String? = null,
) : Parcelable {

    /**
     * True when any required field is missing; visaType and both image URLs are never checked.
     */
    private fun isInvalidValidData(): Boolean {
        if (residentType == null) {
            return true
        }
        if (permitNumber.isNullOrBlank()) {
            return true
        }
        if (issueDate.isNullOrBlank() || expiryDate.isNullOrBlank()) {
            return true
        }
        return false
    }

    fun isExpiryDateLessThanIssueDate(): Boolean {
        // If either date is null or parses to null the result is false; for example, expiry "01
        // Jan, 2020" against issue "01 Jan, 2021" gives true.
        val issue = issueDate?.parseToEpochMillis("dd MMM, yyyy")
        val expiry = expiryDate?.parseToEpochMillis("dd MMM, yyyy")
        return issue != null && expiry != null && expiry < issue
    }

    fun isValidData(): Boolean {
        return !isInvalidValidData()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(permitNumber)
        // Flag 0 means null; flag 1 is followed by the enum name, which CREATOR reads back through
        // valueOf.
        if (residentType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(residentType.name)
        }
        if (visaType == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeString(visaType.name)
        }
        out.writeString(issueDate)
        out.writeString(expiryDate)
        out.writeString(frontImageUrl)
        out.writeString(backImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<ResidentCard> {
        override fun createFromParcel(parcel: Parcel): ResidentCard {
            // Reads in exactly writeToParcel's order; an enum name that is not a known constant
            // makes valueOf throw.
            return ResidentCard(
                permitNumber = parcel.readString(),
                residentType = if (parcel.readInt() == 0) null else CardType.valueOf(
                    parcel.readString()!!
                ),
                visaType = if (parcel.readInt() == 0) null else VisaCategory.valueOf(
                    parcel.readString()!!
                ),
                issueDate = parcel.readString(),
                expiryDate = parcel.readString(),
                frontImageUrl = parcel.readString(),
                backImageUrl = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResidentCard?> {
            return arrayOfNulls(size)
        }
    }

}
