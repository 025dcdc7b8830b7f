/*
 * Expands the bottom sheet only when the Status tab is selected; for any other tab it returns Unit
 * and leaves the sheet alone.
 */
package app.ui.travel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.material.BottomSheetState

@OptIn(ExperimentalMaterialApi::class)
suspend fun expandStatusCoroutine(controller: BottomSheetState, statusState: MutableState<VisaStatusTab>) =
    if (statusState.value == VisaStatusTab.Status) {
        controller.expand()
    } else Unit
