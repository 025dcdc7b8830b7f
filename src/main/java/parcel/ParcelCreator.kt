package parcel

import android.os.Parcel
import android.os.Parcelable
import app.form.field.InputType
import app.form.field.TextInputField

/**
 * One creator for the form fields; kind picks the class. Kind 17 is [TextInputField], read in
 * its write order: value, isRequired, id, type name, placeholder, label.
 */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): T = when (kind) {
        17 -> TextInputField(parcel.readString(), parcel.readInt() != 0, parcel.readString(),
            InputType.valueOf(parcel.readString()!!), parcel.readString(), parcel.readString()!!)
        else -> throw IllegalArgumentException("Unknown creator kind $kind")
    } as T

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        17 -> arrayOfNulls<TextInputField>(size)
        else -> throw IllegalArgumentException("Unknown creator kind $kind")
    } as Array<T?>
}
