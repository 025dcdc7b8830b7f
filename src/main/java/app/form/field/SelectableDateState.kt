/*
 * Holds a date field's time in milliseconds and its dd MMM, yyyy text in observable holders, and
 * decides completeness and validity through Validatable. validate combines a required-text check
 * with the result of the replaceable rangeCheck callback. writeToParcel writes the constructor
 * values for FieldStateCreator(14) to read back.
 */
package app.form.field

import B0.*
import B0.Z_2
import B0.e_2
import Dk.v_2
import android.os.Parcel
import android.os.Parcelable
import app.checkout.models.AppUtils
import parcel.FieldStateCreator

class SelectableDateState(
    val timeMillis: Long?,
    val required: Boolean,
    val yearText: String?,
    val dateText: String?,
    val selectableDateType: TimeRange,
    val label: String,
) : Validatable,
    Parcelable {

    val millisState = e_2.V(timeMillis, Z_2.f)
    /**
     * The text is formatted in UTC from the initial millis; null millis gives null text, which
     * fails isTextValid when the field is required.
     */
    val textState = e_2.V(timeMillis?.let { AppUtils.formatMillisUtc(it, "dd MMM, yyyy") }, Z_2.f)
    /**
     * Keeps the last rangeCheck result; it is not updated while millisState holds null.
     */
    var inRange = true
    val validState = e_2.V(true, Z_2.f)
    /**
     * Must return a Boolean when given the Long millis, because validate casts its result.
     */
    var rangeCheck: (Any) -> Any = DefaultUnitCallback.alwaysTrue
    var errorProvider: () -> Any? = DefaultStateFactory.nullProvider

    /**
     * Optional fields always pass; a required one needs non-null text for which v_2.v0 returns
     * false.
     */
    fun isTextValid(text: String?) = !required || (text != null && !v_2.v0(text))

    override fun isComplete(): Boolean = isTextValid(textState.value)

    override fun validate(): Boolean {
        // Example: required field, text present, rangeCheck returns false; inRange becomes false,
        // so validState and the result are false.
        millisState.value?.let { inRange = rangeCheck(it) as Boolean }
        validState.value = isTextValid(textState.value) && inRange
        return validState.value
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // A presence flag comes before the Long so a null time can be read back.
        if(timeMillis == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(timeMillis)
        }
        parcel.writeInt(if(required) 1 else 0)
        parcel.writeString(yearText)
        parcel.writeString(dateText)
        parcel.writeString(selectableDateType.name)
        parcel.writeString(label)
    }

    companion object {
        @JvmField
        val CREATOR = FieldStateCreator(14)
    }
}
