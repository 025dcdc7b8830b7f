package app.ui.travel

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.MutableState
import androidx.compose.material.DismissState
import androidx.compose.material.DismissValue

@OptIn(ExperimentalMaterialApi::class)
suspend fun expandStatusCoroutine(controller: DismissState, statusState: MutableState<VisaStatusTab>) =
    if (statusState.value == VisaStatusTab.Status) {
        controller.anchoredState.animateTo(DismissValue.Expanded)
    } else Unit
