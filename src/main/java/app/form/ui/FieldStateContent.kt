package app.form.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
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
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.form.field.ChoiceField
import app.form.field.DisplayedDateState
import app.form.field.SelectableDateState
import app.form.field.TimeRange
import app.form.field.ChoiceOption
import app.form.field.GenderField
import app.form.field.InputType
import app.form.field.MaritalStatusField
import app.form.field.TextInputField
import app.form.field.Validatable
import e0.compose

/** One input of a form, drawn by the kind of its state: a text field, or a drop-down for the choice fields. */
@Composable
fun FieldStateContent(modifier: Modifier = Modifier, field: Validatable, enabled: Boolean = true) {
    when (field) {
        is TextInputField -> {
            val isValid = field.isValid.value
            OutlinedTextField(
                value = field.currentText.value ?: "",
                onValueChange = field::onTextChanged,
                modifier = modifier.fillMaxWidth(),
                enabled = enabled,
                label = { Text(field.label) },
                placeholder = field.placeholder?.let { { Text(it) } },
                isError = !isValid,
                supportingText = if (!isValid) field.id?.let { { Text(it) } } else null,
                keyboardOptions = KeyboardOptions(keyboardType = if (field.textInputType == InputType.PinCode) KeyboardType.Number else KeyboardType.Text),
                singleLine = true
            )
        }
        is ChoiceField -> DropdownField(modifier, field.label, field.valueState.value?.name, field.hint, field.validState.value, field.key,
            field.options.filterIsInstance<ChoiceOption>(), { it.name }, enabled) {
            field.valueState.value = it
            field.validate()
        }
        is GenderField -> DropdownField(modifier, field.label, field.genderState.value?.toString(), null, field.validState.value, null,
            Gender.values().toList(), { it.toString() }, enabled) {
            field.genderState.value = it
            field.validate()
        }
        is MaritalStatusField -> DropdownField(modifier, field.label, field.maritalStatusState.value?.toString(), null, field.validState.value, null,
            MaritalStatus.values().toList(), { it.toString() }, enabled) {
            field.maritalStatusState.value = it
            field.validate()
        }
        is DisplayedDateState -> DropdownField(modifier, field.label, field.typeState.value?.countryName, field.pattern, field.validState.value, null,
            Country.values().toList(), { it.countryName }, enabled && field.enabled) {
            field.typeState.value = it
            field.validate()
        }
        is SelectableDateState -> DateField(modifier, field, enabled)
    }
}

/** FieldStateContent called with the caller's composer and flags, as the decompiled lambdas do. */
fun FieldStateContent(modifier: Modifier?, field: Validatable, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { FieldStateContent(modifier ?: Modifier, field) }

/** The same with the field's enabled state first, as the restart lambdas of the single-field composables pass it. */
fun FieldStateContent(modifier: Modifier?, enabled: Boolean, field: Validatable, composer: Composer, changed: Int, defaults: Int) =
    composer.compose { FieldStateContent(modifier ?: Modifier, field, enabled) }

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
    enabled: Boolean,
    onSelect: (T) -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = selected ?: "",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            enabled = enabled,
            label = { Text(label) },
            placeholder = hint?.let { { Text(it) } },
            isError = !isValid,
            supportingText = if (!isValid) errorMessage?.let { { Text(it) } } else null
        )
        // The read-only text field swallows taps, so a transparent layer on top opens the menu.
        Box(modifier = Modifier.matchParentSize().clickable(enabled = enabled) { expanded = true })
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

/**
 * A read-only field showing the picked date; a tap opens the date picker, limited to past or future
 * days by the field's range. Picking sets the millis and the text, then validates.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateField(modifier: Modifier, field: SelectableDateState, enabled: Boolean) {
    var open by remember { mutableStateOf(false) }
    Box(modifier = modifier.fillMaxWidth()) {
        OutlinedTextField(
            value = field.textState.value ?: "",
            onValueChange = {},
            modifier = Modifier.fillMaxWidth(),
            readOnly = true,
            enabled = enabled,
            label = { Text(field.label) },
            placeholder = field.dateText?.let { { Text(it) } },
            isError = !field.validState.value,
            supportingText = if (!field.validState.value) field.errorProvider()?.toString()?.let { { Text(it) } } else null
        )
        Box(modifier = Modifier.matchParentSize().clickable(enabled = enabled) { open = true })
    }
    if (open) {
        val now = System.currentTimeMillis()
        val state = rememberDatePickerState(initialSelectedDateMillis = field.millisState.value, selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long) = when (field.selectableDateType) {
                TimeRange.PAST -> utcTimeMillis <= now
                TimeRange.FUTURE -> utcTimeMillis >= now - 86_400_000L
                else -> true
            }
        })
        DatePickerDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                TextButton(onClick = {
                    state.selectedDateMillis?.let {
                        field.millisState.value = it
                        field.textState.value = AppUtils.formatMillisUtc(it, "dd MMM, yyyy")
                        field.validate()
                    }
                    open = false
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { open = false }) { Text("Cancel") } }
        ) { DatePicker(state) }
    }
}
