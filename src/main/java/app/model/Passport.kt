package app.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.join.EnumParsers
import java.util.Calendar

data class Passport(

    val firstName: String? = null,

    val middleName: String? = null,

    val lastName: String? = "",

    val gender: Gender? = null,

    val marital: MaritalStatus? = null,

    val birthPlace: String? = null,

    val birthDate: String? = null,

    val nationality: Country? = null,

    val passportNumber: String? = null,

    val issueDate: String? = null,

    val expiryDate: String? = null,

    val placeOfIssue: String? = null,

    val image_url: String? = null,

    val created_at: Long? = null

) : Parcelable {

    /**
     * Middle and last names are appended with a space only when non-blank; with both blank,
     * firstName is returned unchanged, even null.
     */
    fun getFullName(): String? {

        var fullName = firstName

        if (

            !this@Passport.middleName.isNullOrBlank()

        ) {

            fullName = EnumParsers.join(fullName, " ", middleName)

        }

        if (

            !this@Passport.lastName.isNullOrBlank()

        ) {

            fullName = EnumParsers.join(fullName, " ", lastName)

        }

        return fullName

    }

    /**
     * placeOfIssue, middleName, lastName, image_url and created_at are not required; every other
     * field must be present and non-blank.
     */
    private val isInvalidData: Boolean

        get() {

            return (

                this@Passport.firstName.isNullOrBlank() ||

                this@Passport.passportNumber.isNullOrBlank() ||

                this@Passport.nationality == null ||

                this@Passport.issueDate.isNullOrBlank() ||

                this@Passport.expiryDate.isNullOrBlank() ||

                this@Passport.birthDate.isNullOrBlank() ||

                this@Passport.birthPlace.isNullOrBlank() ||

                gender == null ||

                marital == null

            )

        }

    /**

     * # Check entered passport data whether expiry date is less than date of issue.

     * @return true if expiry date is less than date of issue, false otherwise.

     */
    fun isExpiryDateLessThanIssueDate(): Boolean {

        // Both dates use the "dd MMM, yyyy" pattern, e.g. "05 Mar, 2030"; a missing date or a null
        // parse result makes this return false.
        val issueMillis =

            issueDate?.let {

                AppUtils.parseToEpochMillis(

                    it,

                    "dd MMM, yyyy"

                )

            }

        val expiryMillis =

            expiryDate?.let {

                AppUtils.parseToEpochMillis(

                    it,

                    "dd MMM, yyyy"

                )

            }

        return issueMillis != null &&

            expiryMillis != null &&

            expiryMillis < issueMillis

    }

    /**

     * # Checks if the passport has expired based on the provided expiry date.

     * This function parses the provided expiry date from the passport entry and

     * compares it with the current system time to determine if the passport

     * is expired. It returns `true` if the expiry date is in the past or equal

     * to the current date and time, indicating that the passport is expired.

     * @return `true` if the passport is expired, `false` otherwise.

     */
    fun isPassportExpired(): Boolean {

        val expiryMillis =

            expiryDate?.let {

                AppUtils.parseToEpochMillis(

                    it,

                    "dd MMM, yyyy"

                )

            }

        // An expiry equal to the current instant counts as expired; a missing or unparsed date
        // counts as not expired.
        return expiryMillis != null &&

            expiryMillis <=

            System.currentTimeMillis()

    }

    /**

     * # Checks if the passport expiry date is within the next six months from the current date, inclusive.

     * This function parses the provided expiry date from the passport entry and compares it

     * with the current date plus six months. If the expiry date is on or before the date

     * six months from now, the function returns true; otherwise, it returns false. The

     * comparison is inclusive, meaning the function returns true if the expiry date

     * is exactly six months from today.

     * @return `true` if the passport expires within the next 6 months, `false` otherwise

     */
    fun isPassportExpiryDateWithin6Months(): Boolean {

        val expiryMillis =

            expiryDate?.let {

                AppUtils.parseToEpochMillis(

                    it,

                    "dd MMM, yyyy"

                )

            }

        // There is no lower bound, so an already expired passport also returns true; missing or
        // unparsed dates return false.
        return expiryMillis?.let {

            val now = System.currentTimeMillis()

            val calendar = Calendar.getInstance()

            calendar.timeInMillis = now

            // Calendar clamps to the month's last day: six months after 31 Aug is 28 Feb, or 29
            // Feb in a leap year.
            calendar.add(Calendar.MONTH, 6)

            it <= calendar.timeInMillis

        } ?: false

    }

    val isValidData: Boolean

        get() {

            return !isInvalidData

        }

    override fun describeContents(): Int {

        return 0

    }

    /**
     * Field order must match the order CREATOR reads them back; a change here needs the same
     * change there.
     */
    override fun writeToParcel(

        out: Parcel,

        flags: Int

    ) {

        out.writeString(firstName)

        out.writeString(middleName)

        out.writeString(lastName)

        // Nullable gender, marital, nationality and created_at are preceded by a 0/1 presence
        // flag; the first three are written by name.
        if (gender == null) {

            out.writeInt(0)

        } else {

            out.writeInt(1)

            out.writeString(gender.name)

        }

        if (marital == null) {

            out.writeInt(0)

        } else {

            out.writeInt(1)

            out.writeString(marital.name)

        }

        out.writeString(birthPlace)

        out.writeString(birthDate)

        if (nationality == null) {

            out.writeInt(0)

        } else {

            out.writeInt(1)

            out.writeString(nationality.name)

        }

        out.writeString(passportNumber)

        out.writeString(issueDate)

        out.writeString(expiryDate)

        out.writeString(placeOfIssue)

        out.writeString(image_url)

        if (created_at == null) {

            out.writeInt(0)

        } else {

            out.writeInt(1)

            out.writeLong(created_at)

        }

    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Passport> =

            AppointmentState()

    }

}
