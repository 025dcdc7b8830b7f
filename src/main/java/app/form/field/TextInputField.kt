/*
 * Holds one form text field whose typed text and validity live in two Compose state objects,
 * seeded from value and true. onTextChanged filters input by type, validate writes the check into
 * isValid, and isComplete runs the same check without changing state.
 */
package app.form.field

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import parcel.ParcelCreator
import androidx.compose.runtime.MutableState as ComposeFloatState
import app.core.ComposerEmpty
import app.core.ComposerUtils
import Dk.StringUtils

class TextInputField(
    val value: String?,
    val isRequired: Boolean,
    val id: String?,
    val textInputType: InputType,
    val placeholder: String?,
    val label: String,
) : Parcelable, Validatable {
    val currentText: ComposeFloatState<String?> = ComposerUtils.stateOf(value, ComposerEmpty.defaultPolicy)
    val isValid: ComposeFloatState<Boolean> = ComposerUtils.stateOf(true, ComposerEmpty.defaultPolicy)

    /**
     * A non-required field always passes. A required field needs non-blank text, and a PinCode
     * must also be exactly 6 long, so "12345" fails.
     */
    fun isValidText(text: String?): Boolean {
        val isPinCode = textInputType == InputType.PinCode
        val isRequiredField = isRequired
        return if (isPinCode) {
            (!isRequiredField) || (text != null && !StringUtils.isBlank(text) && text.length == 6)
        }
        else {
            (!isRequiredField) || (text != null && !StringUtils.isBlank(text))
        }
    }

    override fun isComplete(): Boolean = isValidText(currentText.value)

    override fun validate(): Boolean {
        isValid.value = isValidText(currentText.value)
        return isValid.value
    }

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order, and currentText and isValid are not written.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(value)
        dest.writeInt(if (isRequired) 1 else 0)
        dest.writeString(id)
        dest.writeString(textInputType.name)
        dest.writeString(placeholder)
        dest.writeString(label)
    }

    fun onTextChanged(text: String) {
        val type = textInputType
        val isText = type == InputType.Text
        val isPinCode = type == InputType.PinCode
        // Text accepts any input. PinCode accepts only digits up to 6 long, so "12a" or "1234567"
        // changes nothing, and any other type ignores the change.
        if (isText || (isPinCode && TextUtils.isDigitsOnly(text) && text.length <= 6)) {
            currentText.value = text
            // For a PinCode, isValid is written only once the text passes, so typing can clear an
            // error but never raises one.
            if (!isPinCode || isValidText(text)) isValid.value = isValidText(text)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextInputField> = ParcelCreator(17)
    }
}
