package app.extradetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.checkout.models.parseToEpochMillis
import app.model.QuestionType
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/** The keyboard a text question opens. */
enum class InputFieldType(val keyboardType: KeyboardType) {
    Text(KeyboardType.Text),
    Number(KeyboardType.Number),
    Phone(KeyboardType.Phone),
    Email(KeyboardType.Email),
}

/** One question's field: what the user has entered so far, and whether it may be submitted. */
abstract class QuestionField(
    val label: String,
    val description: String,
    val required: Boolean,
    val errorMessage: String,
    initial: String?,
) {
    var text by mutableStateOf(initial ?: "")
    var showError by mutableStateOf(false)
    val isValid: Boolean get() = !required || text.isNotBlank()
}

class FieldText(
    value: String?,
    required: Boolean,
    errorMessage: String,
    val keyboardType: InputFieldType = InputFieldType.Text,
    label: String,
    description: String = "",
) : QuestionField(label, description, required, errorMessage, value)

/** A drop-down question; the answer is the chosen option's value. */
class SelectField(description: String, label: String, val options: List<OptionItem>) :
    QuestionField(label, description, false, "", null)

/** A date question; the answer is the date as "dd MMM, yyyy". */
class DateField(date: Long?, description: String, label: String, required: Boolean, errorMessage: String) :
    QuestionField(label, description, required, errorMessage, date?.let { DATE_FORMAT.format(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC)) })

private val DATE_FORMAT = DateTimeFormatter.ofPattern("dd MMM, yyyy")

internal fun parseToEpochMillis(text: String, pattern: String): Long? = text.parseToEpochMillis(pattern)

@Composable
fun ListHeader(
    modifier: Modifier,
    footer: @Composable () -> Unit,
    headerTitle: String,
    countryCode: String,
    body: @Composable () -> Unit,
) {
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(headerTitle)
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            body()
        }
        footer()
    }
}

@Composable
fun ContentBody(items: Map<Pair<String, QuestionType>, Any?>) {
    items.values.forEach { field ->
        when (field) {
            is SelectField -> SelectFieldContent(field)
            is DateField -> DateFieldContent(field)
            is FieldText -> TextFieldContent(field)
        }
    }
}

/** Checks every required field; only when all are filled are the answers handed on, by question key and type. */
@Composable
fun SubmitButton(
    items: Map<Pair<String, QuestionType>, Any?>,
    onSubmit: (Map<Pair<String, QuestionType>, String>) -> Unit,
) {
    Button(
        onClick = {
            val fields = items.mapValues { it.value as QuestionField }
            fields.values.forEach { it.showError = !it.isValid }
            if (fields.values.all { it.isValid }) onSubmit(fields.mapValues { it.value.text })
        },
        modifier = Modifier.fillMaxWidth(),
    ) { Text("Continue") }
}

@Composable
private fun TextFieldContent(field: FieldText) {
    OutlinedTextField(
        value = field.text,
        onValueChange = { field.text = it; field.showError = false },
        label = { Text(field.label) },
        supportingText = { Text(if (field.showError) field.errorMessage else field.description) },
        isError = field.showError,
        keyboardOptions = KeyboardOptions(keyboardType = field.keyboardType.keyboardType),
        modifier = Modifier.fillMaxWidth(),
    )
}

@Composable
private fun SelectFieldContent(field: SelectField) {
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(field.label)
        if (field.description.isNotEmpty()) Text(field.description)
        TextButton(onClick = { expanded = true }) {
            Text(field.options.firstOrNull { it.valueKey == field.text }?.getLabel() ?: "Select")
        }
        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
            field.options.forEach { option ->
                DropdownMenuItem(text = { Text(option.getLabel()) }, onClick = { field.text = option.valueKey; expanded = false })
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DateFieldContent(field: DateField) {
    var open by remember { mutableStateOf(false) }
    Column {
        Text(field.label)
        TextButton(onClick = { open = true }) { Text(field.text.ifEmpty { "Select a date" }) }
        if (field.showError) Text(field.errorMessage)
    }
    if (open) {
        val state = rememberDatePickerState(initialSelectedDateMillis = parseToEpochMillis(field.text, "dd MMM, yyyy"))
        DatePickerDialog(
            onDismissRequest = { open = false },
            confirmButton = {
                TextButton(onClick = {
                    state.selectedDateMillis?.let { field.text = DATE_FORMAT.format(Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC)) }
                    field.showError = false
                    open = false
                }) { Text("OK") }
            },
        ) { DatePicker(state) }
    }
}
