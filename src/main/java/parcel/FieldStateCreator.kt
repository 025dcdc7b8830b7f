package parcel

import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.Country
import app.form.field.DisplayedDateState
import app.form.field.SelectableDateState
import app.form.field.TimeRange

/**
 * Creator for the date field states; kind 13 reads a [DisplayedDateState], any other kind a
 * [SelectableDateState], each in its writeToParcel order.
 */
@Suppress("UNCHECKED_CAST")
class FieldStateCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = if (kind == 13) {
        DisplayedDateState(if (parcel.readInt() == 0) null else Country.valueOf(parcel.readString()!!),
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readString()!!)
    } else {
        SelectableDateState(if (parcel.readInt() == 0) null else parcel.readLong(), parcel.readInt() != 0,
            parcel.readString(), parcel.readString(), TimeRange.valueOf(parcel.readString()!!), parcel.readString()!!)
    }

    override fun newArray(size: Int): Array<Any?> =
        if (kind == 13) arrayOfNulls<DisplayedDateState>(size) as Array<Any?> else arrayOfNulls<SelectableDateState>(size) as Array<Any?>
}
