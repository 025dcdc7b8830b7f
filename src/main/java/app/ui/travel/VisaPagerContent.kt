/*
 * Draws the page at index by switching on tabs[index]. Status shows the visa status section.
 * Alerts builds remembered callbacks and shows the alerts panel. Photo shows the traveler photo,
 * and any other tab draws nothing.
 */
package app.ui.travel

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.screens2.ComposeScreens

// Page content of the visa status pager; one page per tab.
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PagerScope.VisaPagerContent(
    tabs: List<VisaStatusTab>,
    state: VisaStatusInfo,
    listeners: VisaStatusClickListeners,
    onAction: (String?, Screen?) -> Unit,
    onSelect: (String?) -> Unit,
    index: Int
) {
    // index must lie within tabs, or this lookup throws IndexOutOfBoundsException.
    when (tabs[index]) {
        VisaStatusTab.Status -> {
            ComposeScreens.VisaStatusSection(state, listeners)
        }
        VisaStatusTab.Alerts -> {
            val id = state.travelerId
            val destinationCountry = state.application?.destinationCountry
            // Keyed on listeners, this lambda survives recompositions until an unequal listeners
            // object arrives; only the back-chevron action is handled, by calling onHelpClick.
            val handleAction = remember(listeners) {
                { action: String? ->
                    when (action) {
                        VEUtils.Action.ACTION_BACK_CHEVRON -> listeners.onHelpClick()
                        else -> Unit
                    }
                }
            }
            // Clears the selection by passing null to onSelect, and is rebuilt only when onSelect
            // changes.
            val handleActionStyles = remember(onSelect) {
                { onSelect(null) }
            }
            val handleCreateIntentPackageThreatLevelSelected: (ThreatId?) -> Unit = remember(listeners) {
                {
                    listeners.onThreatLevelSelected(it)
                }
            }
            TravelerAlertsPanel(id, state.applicationId, state.threatLevel, destinationCountry, handleAction, handleActionStyles, handleCreateIntentPackageThreatLevelSelected)
        }
        VisaStatusTab.Photo -> {
            TravelerPhoto(state.travelerInfo, onAction)
        }
        else -> {}
    }
}
