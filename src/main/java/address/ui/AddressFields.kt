package address.ui

import address.details.AddressFormFields
import address.fields.AddressField
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.address.AddressUiState
import app.bank.model.Address
import app.compose.util2.addressErrors
import app.form.field.ChoiceField
import app.form.field.TextInputField
import app.form.field.Validatable
import app.form.ui.FieldStateContent
import buttons.PrimaryButton

/**
 * The address inputs, filled from the address already on the application, and the save button.
 * Saving validates every input first and hands on the address only when all pass.
 */
@Composable
fun addressFields(uiState: AddressUiState, onSaveAddress: (Any?) -> Unit) {
    val fields = addressErrors(uiState.address?.let { AddressFormFields(it) }, uiState.state, uiState.states)
    fields.values.forEach { FieldStateContent(Modifier.padding(top = 12.dp), it as Validatable) }
    PrimaryButton(modifier = Modifier.fillMaxWidth().padding(top = 24.dp), text = "Save Address", onClick = {
        val allValid = fields.values.map { (it as Validatable).validate() }.all { it }
        if (allValid) {
            fun text(field: AddressField) = (fields[field] as TextInputField).currentText.value
            val state = (fields[AddressField.State] as ChoiceField).valueState.value
            onSaveAddress(
                Address(
                    text(AddressField.Flat), text(AddressField.Area), text(AddressField.City), state?.name,
                    text(AddressField.Pin), uiState.location?.latitude, uiState.location?.longitude
                )
            )
        }
    })
}
