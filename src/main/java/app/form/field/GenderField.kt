/*
 * Holds a gender choice in Compose state, checks that a required value is present, and writes its
 * constructor arguments to a Parcel that is read back through IndexedCreator(15).
 */
package app.form.field

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.Gender
import app.parcel.IndexedCreator
import androidx.compose.runtime.mutableStateOf

class GenderField(
    val gender: Gender?,
    val required: Boolean,
    val key: String?,
    val label: String
) : Validatable, Parcelable {
    /**
     * Seeded from gender but changed separately; writeToParcel writes gender, not this state.
     */
    val genderState = mutableStateOf(gender)
    val validState = mutableStateOf(true)

    override fun isComplete(): Boolean {
        return !required || genderState.value != null
    }

    override fun validate(): Boolean {
        validState.value = !required || genderState.value != null
        return validState.value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, else 1 then the enum name, so the reader must check the marker first.
        if (gender == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeString(key)
        parcel.writeString(label)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenderField> = IndexedCreator(15)
    }
}
