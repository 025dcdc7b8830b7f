package app.model

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.Country
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus

/**
 * Reads a Passport back in the order Passport.writeToParcel wrote it; each nullable enum and
 * created_at is preceded by a 0/1 presence flag.
 */
class AppointmentState : Parcelable.Creator<Passport> {
    override fun createFromParcel(parcel: Parcel): Passport {
        val firstName = parcel.readString()
        val middleName = parcel.readString()
        val lastName = parcel.readString()
        val gender = if (parcel.readInt() == 0) null else Gender.valueOf(parcel.readString()!!)
        val marital = if (parcel.readInt() == 0) null else MaritalStatus.valueOf(parcel.readString()!!)
        val birthPlace = parcel.readString()
        val birthDate = parcel.readString()
        val nationality = if (parcel.readInt() == 0) null else Country.valueOf(parcel.readString()!!)
        return Passport(
            firstName, middleName, lastName, gender, marital, birthPlace, birthDate, nationality,
            parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readLong()
        )
    }

    override fun newArray(size: Int) = arrayOfNulls<Passport?>(size)
}
