/*
 * Holds visa document details as a Parcelable value and reports whether the number, issuer type
 * and both dates are present and whether the expiry date falls before the issue date.
 * writeToParcel and BelvoToVisaCreator must keep the same field order and the same null marker for
 * the issuer type.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.AppUtils
import app.checkout.models.VisaType

data class BelvoToVisa(
    val documentNumber: String? = null,
    val visaIssuerType: VisaType? = null,
    val issueDate: String? = null,
    val expiryDate: String? = null,
    val imageLocation: String? = null
) : Parcelable {

    private val isInvalidData: Boolean
        get() = documentNumber.isNullOrBlank() || issueDate.isNullOrBlank() || expiryDate.isNullOrBlank()
                || visaIssuerType == null

    val isExpiryDateLessThanIssueDate: Boolean
        get() {
            val issueDateMills = issueDate?.let { AppUtils.parseDateToMillis(it, "dd MMM, yyyy") }
            val expiryDateMills = expiryDate?.let { AppUtils.parseDateToMillis(it, "dd MMM, yyyy") }
            // If either date is null or parsing yields null, this is false, so only a pair where
            // both dates parsed can be flagged.
            return issueDateMills != null && expiryDateMills != null && expiryDateMills < issueDateMills
        }

    val isValidData: Boolean
        get() = !this.isInvalidData

    override fun toString(): String {
        return "BelvoToVisa(documentNumber=$documentNumber, visaIssuerType=$visaIssuerType, " +
            "issueDate=$issueDate, expiryDate=$expiryDate, imageLocation=$imageLocation)"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(documentNumber)
        // A 0 flag stands for a missing issuer type; 1 is followed by the enum name.
        if (visaIssuerType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(visaIssuerType.name)
        }
        out.writeString(issueDate)
        out.writeString(expiryDate)
        out.writeString(imageLocation)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelvoToVisa> = BelvoToVisaCreator()
    }
}
