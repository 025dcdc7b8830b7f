package app.parcel

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.form.field.GenderField
import app.form.field.MaritalStatusField

/**
 * Creator shared by the form fields; [index] selects the field type. Each reads what the field's
 * writeToParcel wrote: a 0/1 marker and the enum name when present, then required, key and label.
 * 15 reads a GenderField; any other index a MaritalStatusField.
 */
@Suppress("UNCHECKED_CAST")
class IndexedCreator<T>(private val index: Int) : Parcelable.Creator<T> {

    override fun createFromParcel(parcel: Parcel): T {
        val name = if (parcel.readInt() == 0) null else parcel.readString()
        val required = parcel.readInt() != 0
        val key = parcel.readString()
        val label = parcel.readString()!!
        return when (index) {
            15 -> GenderField(name?.let { Gender.valueOf(it) }, required, key, label)
            else -> MaritalStatusField(name?.let { MaritalStatus.valueOf(it) }, required, key, label)
        } as T
    }

    override fun newArray(size: Int): Array<T?> = when (index) {
        15 -> arrayOfNulls<GenderField>(size)
        else -> arrayOfNulls<MaritalStatusField>(size)
    } as Array<T?>
}
