package app.ui.compose

import androidx.compose.runtime.Composable
import app.location.AddressField
import app.model.PickupAddress
import app.screens.AddressEntryForm
import valraro.ui.ValraRoAddressUiState

/**
 * The pickup sheet's address form. Saving copies the two typed lines into the current address and
 * hands it to [onSaveAddress]; [onConfirm] runs after that.
 */
@Composable
fun PickupAddressSheet(uiState: ValraRoAddressUiState, onSaveAddress: (PickupAddress) -> Unit, onConfirm: () -> Unit) {
    AddressEntryForm(
        valraRoAddress = uiState.valraRoAddress,
        onSaveAddress = { fields ->
            onSaveAddress(
                uiState.valraRoAddress.copy(
                    address1 = fields[AddressField.ADDRESS1]?.value?.value,
                    address2 = fields[AddressField.ADDRESS2]?.value?.value,
                )
            )
        },
        onConfirm = onConfirm,
    )
}
