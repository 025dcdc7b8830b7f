/*
 * Renders the confirm-address action button. Kind 0 builds it from the address map and the state's
 * content, and a click passes the whole map to onSelect. Any other kind wraps that same kind-0
 * call in a ScreenSurface.
 */
package app.address2

import address.ConfirmAddressState
import androidx.compose.runtime.Composable
import app.payment.ui.PaymentComposables
import app.util3.AppHelpers
import theme.ScreenSurface

@Composable
fun ConfirmAddressLambda(kind: Int, addresses: Map<String, Any?>, state: ConfirmAddressState, onSelect: (Any?) -> Unit) {
    when (kind) {
        0 -> PaymentComposables.ActionButton(
            items = AppHelpers.fromMap(addresses),
            content = state.content,
            title = "Confirm Address",
            onClick = { onSelect(addresses) })
        else -> ScreenSurface { ConfirmAddressLambda(0, addresses, state, onSelect) }
    }
}
