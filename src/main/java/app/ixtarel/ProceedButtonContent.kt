/*
 * Shows the one Proceed button in a bottom bar. The click handler and the loading flag are the
 * same in every case; only the button style depends on whether a selection exists.
 */
package app.ixtarel

import androidx.compose.runtime.Composable
import app.components.BottomBarContainer
import app.components.PrimaryButton
import app.components.SecondaryButton
import app.style.ColorPalette

@Composable
internal fun ProceedBottomBar(uiState: CountryScreenState, onProceedClick: () -> Unit) {
    BottomBarContainer {
        ProceedButtonContent(uiState, onProceedClick)
    }
}

@Composable
internal fun ProceedButtonContent(uiState: CountryScreenState, onProceedClick: () -> Unit) {
    // With a selection the secondary style is used; with none, the primary style in the success
    // color.
    if (uiState.hasSelection()) {
        SecondaryButton(
            label = "Proceed",
            isLoading = uiState.showLoader(),
            onClick = onProceedClick
        )
    } else {
        PrimaryButton(
            label = "Proceed",
            color = ColorPalette.SuccessColor,
            isLoading = uiState.showLoader(),
            onClick = onProceedClick
        )
    }
}
