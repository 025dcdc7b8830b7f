/*
 * Chooses the address composable by kind: 0 renders ScreenComposables.addressScreen, and any other
 * value renders AddressContent, matching AddressRouteLambda branch for branch.
 */
package app.address2

import androidx.compose.runtime.Composable
import com.calvitra.android.forex.ui.address.AddressViewModel
import app.compose.util2.ScreenComposables
import screens.AddressContent

@Composable
fun AddressScreenLambda(kind: Int, viewModel: AddressViewModel, onAction: () -> Unit) {
    when (kind) {
        0 -> ScreenComposables.addressScreen(viewModel, onAction)
        else -> AddressContent(viewModel, onAction)
    }
}
