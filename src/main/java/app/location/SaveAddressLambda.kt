/*
 * Draws the save-address action as a Compose lambda that takes a composer and changed flags. Kind
 * 0 builds the button from the stored map, converted with AddressUtils.toAddressList, and passes
 * formState.isCheckingJurisdiction along with it. Other kinds create a fresh kind 0 instance from
 * the same map, state and callback and use it as the column content, so both paths show the same
 * button.
 */
package app.location

import J0.*
import androidx.compose.runtime.Composer
import valraro.ui.ValraRoAddressUiState
import app.address.AddressUtils
import app.ui6.UiUtils
import app.widgets.ActionButton

/**
 * Composable content for the save-address action.
 *
 * Kind 0 shows the "Save Address" button, which hands the address map and [onSave]
 * to its click handler. Any other kind shows kind 0 inside a column.
 */
class SaveAddressLambda(
    val addresses: Map<*, *>,
    val formState: ValraRoAddressUiState,
    val onSave: (Any?) -> Unit,
    val kind: Int
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            0 -> {
                // When the changed flags masked with 0xb equal 2 and the composer reports that it
                // is skipping, the group is skipped and nothing is emitted again.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    val addressMap = this.addresses
                    ActionButton(
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        AddressUtils.toAddressList(addressMap),
                        this.formState.isCheckingJurisdiction,
                        0.0f,
                        "Save Address",
                        IdentityMapper(addressMap, this.onSave, 0),
                        p1,
                        100663296,
                        159
                    )
                }
            }
            else -> {
                // This is the same skip check as kind 0. When it fails, a new kind 0 instance
                // built from the same three fields is passed through J0.b_2.b under a fixed key as
                // the column content.
                if ((p2 and 0xb) == 2 && p1.skipping) {
                    p1.skipToGroupEnd()
                } else {
                    UiUtils.CenteredColumn(
                        null,
                        0.0f,
                        J0.b_2.b(1506094584, p1, SaveAddressLambda(this.addresses, this.formState, this.onSave, 0)),
                        p1,
                        384,
                        3
                    )
                }
            }
        }
    }

}
