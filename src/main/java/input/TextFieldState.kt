package input

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.form.field.InputType
import app.form.field.TextInputField

/** The state of one text input of a form, kept across recompositions. */
@Composable
fun textFieldState(
    value: String?,
    isRequired: Boolean,
    errorMessage: String?,
    placeholder: String? = null,
    inputType: InputType = InputType.Text,
    label: String,
): TextInputField = remember { TextInputField(value, isRequired, errorMessage, inputType, placeholder, label) }
