package form

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/** One text input of a form: its text, whether it must be filled, and the error shown once it fails validation. */
class FieldState(initial: String?, val isRequired: Boolean, val errorMessage: String?, val placeholder: String?) {
    val value = mutableStateOf(initial ?: "")
    val showError = mutableStateOf(false)

    fun isValid(): Boolean = !isRequired || value.value.isNotBlank()

    fun validate(): Boolean = isValid().also { showError.value = !it }
}

@Composable
fun rememberFieldState(value: String?, isRequired: Boolean, errorMessage: String?, placeholder: String?): FieldState =
    remember { FieldState(value, isRequired, errorMessage, placeholder) }

fun allFieldsValid(fields: Map<*, FieldState>): Boolean = fields.values.all { it.isValid() }

@Composable
fun FormTextField(modifier: Modifier, state: FieldState) {
    OutlinedTextField(
        value = state.value.value,
        onValueChange = {
            state.value.value = it
            if (state.showError.value) state.validate()
        },
        modifier = modifier.fillMaxWidth(),
        placeholder = state.placeholder?.let { { Text(it) } },
        isError = state.showError.value,
        supportingText = if (state.showError.value) state.errorMessage?.let { { Text(it) } } else null,
        singleLine = true
    )
}
