package app.visa.flow2

import app.shared.Strategy
import kotlinx.coroutines.flow.StateFlow

/** The passport guide's state: whether the checklist is shown, and the traveller's current pick. */
class GuideUiState(val isEnabled: Boolean, val statusInfo: GuideStatus)

/** The traveller's strategy pick as it stands now. */
class GuideStatus(private val selection: StateFlow<GuideSelection?>) {
    fun current(): GuideSelection? = selection.value
}

class GuideSelection(val details: GuideDetails)

class GuideDetails(val strategy: Strategy)
