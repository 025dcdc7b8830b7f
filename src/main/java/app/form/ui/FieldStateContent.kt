package app.form.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.form.field.ChoiceField
import app.form.field.ChoiceOption
import app.form.field.GenderField
import app.form.field.InputType
import app.form.field.MaritalStatusField
import app.form.field.TextInputField
import app.form.field.Validatable
import e0.compose

/** One input of a form, drawn by the kind of its state: a text field, or a drop-down for the choice fields. */
@Composable
fun FieldStateContent(modifier: Modifier = Modifier, field: Validatable) {
    when (field) {
        is TextInputField -> {
            val isValid = field.isValid.value
            OutlinedTextField(
                value = field.currentText.value ?: "",
                onValueChange = field::onTextChanged,
                modifier = modifier.fillMaxWidth(),
                label = { Text(field.label) },
                placeholder = field.placeholder?.let { { Text(it) } },
                isError = !isValid,
                supportingText = if (!isValid) field.id?.let { { Text(it) } } else null,
                keyboardOptions = KeyboardOptions(keyboardType = if (field.textInputType == InputType.PinCode) KeyboardType.Number else KeyboardType.Text),
                singleLine = true
            )
        }
        is ChoiceField -> DropdownField(modifier, field.label, field.valueState.value?.name, field.hint, field.validState.value, field.key,
            field.options.filterIsInstance<ChoiceOption>(), { it.name }) {
            field.valueState.value = it
            field.validate()
        }
        is GenderField -> DropdownField(modifier, field.label, field.genderState.value?.toString(), null, field.validState.value, null,
            Gender.values().toList(), { it.toString() }) {
            field.genderState.value = it
            field.validate()
        }
        is MaritalStatusField -> DropdownField(modifier, field.label, field.maritalStatusState.value?.toString(), null, field.validState.value, null,
            MaritalStatus.values().toList(), { it.toString() }) {
            field.maritalStatusState.value = it
            field.validate()
        }
    }
}

/** FieldStateContent called with the caller's composer and flags, as the decompiled lambdas do. */
fun FieldStateContent(modifier: Modifier?, field: Validatable, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { FieldStateContent(modifier ?: Modifier, field) }

@Composable
private fun <T> DropdownField(
    modifier: Modifier,
    label: String,
    selected: String?,
    hint: String?,
    isValid: Boolean,
    errorMessage: String?,
    options: List<T>,
    optionName: (T) -> String,
    onSelect: (T) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = selected ?: "",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            label = { Text(label) },
            placeholder = hint?.let { { Text(it) } },
            isError = !isValid,
            supportingText = if (!isValid) errorMessage?.let { { Text(it) } } else null
        )
        // The read-only text field swallows taps, so a transparent layer on top opens the menu.
        Box(modifier = Modifier.matchParentSize().clickable { expanded = true })
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            options.forEach { option ->
                DropdownMenuItem(text = { Text(optionName(option)) }, onClick = {
                    onSelect(option)
                    expanded = false
                })
            }
        }
    }
}
