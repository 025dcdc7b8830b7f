/*
 * Keeps a form field's selected Country in observable holders, reports completeness and validity
 * through Validatable, and writes its constructor values to a Parcel that FieldStateCreator(13)
 * reads back.
 */
package app.form.field

import B0.*
import B0.Z_2
import B0.e_2
import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.Country
import parcel.FieldStateCreator

class DisplayedDateState(val selectedType: Country?, val required: Boolean, val enabled: Boolean, val pattern: String?, val label: String) : Validatable, Parcelable {
    val typeState = e_2.V(selectedType, Z_2.f)
    val validState = e_2.V(true, Z_2.f)

    /**
     * An optional field is always complete; a required one needs a non-null selection in
     * typeState.
     */
    override fun isComplete(): Boolean = !required || typeState.value != null

    override fun validate(): Boolean {
        // The result is also kept in validState so observers of that holder see the latest check.
        validState.value = !required || typeState.value != null
        return validState.value
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0 or 1 flag comes before the optional name so the reader knows whether a string
        // follows; this write order must match the order FieldStateCreator reads in.
        if (selectedType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(selectedType.name)
        }
        parcel.writeInt(if (required) 1 else 0)
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeString(pattern)
        parcel.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = FieldStateCreator(13)
    }
}
