/*
 * Keeps a marital status choice in Compose state, checks it against the required flag and can mark
 * the field invalid, and parcels its constructor arguments for IndexedCreator(16).
 */
package app.form.field

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.MaritalStatus
import app.parcel.IndexedCreator
import androidx.compose.runtime.mutableStateOf

class MaritalStatusField(
    val maritalStatus: MaritalStatus?,
    val required: Boolean,
    val key: String?,
    val label: String
) : Validatable, Parcelable {
    /**
     * Seeded from maritalStatus; edits land here but are not parceled, since writeToParcel reads
     * the constructor value.
     */
    val maritalStatusState = mutableStateOf(maritalStatus)
    val validState = mutableStateOf(true)

    override fun isComplete(): Boolean {
        return !required || maritalStatusState.value != null
    }

    override fun validate(): Boolean {
        validState.value = !required || maritalStatusState.value != null
        return validState.value
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Null writes 0; a value writes 1 then its name; required, key and label follow in that
        // order.
        if (maritalStatus == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(maritalStatus.name)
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
        val CREATOR: Parcelable.Creator<MaritalStatusField> = IndexedCreator(16)
    }
}
