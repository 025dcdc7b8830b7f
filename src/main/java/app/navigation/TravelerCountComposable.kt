/*
 * A centered button that shows the traveler count and stays disabled while any selected traveler
 * is incomplete.
 */
package app.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun TravelerCountComposable(uiState: AddCoTravelerUiState, onClick: () -> Unit) {
    CenteredColumn {
        // Counts the user, the selected travelers and one more if a latest id is set; two selected
        // plus a latest id gives 4, shown as "Myself + 3 others".
        val count = uiState.selectedTravelers.size.plus(1).plus(if (uiState.latestAddedTravelerId != null) 1 else 0)
        val addButtonText = when (count) {
            1 -> "Just me"
            2 -> "Myself + 1 other"
            else -> "Myself + ${count - 1} others"
        }
        ActionButton(
            modifier = Modifier.padding(top = 10.dp),
            enabled = uiState.selectedTravelers.all { it.isCompleted() },
            text = addButtonText,
            onClick = onClick
        )

    }

}
