/*
 * Renders the forex card screen in a padded full-size column, choosing by InputCardState. Error
 * shows a retry screen wired to onRetry, Loading shows an indicator, and Success hands its card
 * with four callbacks to ForexCardItem. Any other state leaves the column empty.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.pdf.ui.LoadingIndicator
import app.screens.ErrorRetryScreen
import app.ui.compose3.ForexCardItem

@Composable
fun ForexCardContent(
    paddingValues: PaddingValues,
    state: InputCardState,
    onRetry: () -> Unit,
    onCardAction: (Any?) -> Unit,
    onCardEvent: (Any?) -> Unit,
    onValueChange: (Any?, Any?) -> Unit,
    onNavigate: (Any?) -> Unit
){
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier.padding(paddingValues).fillMaxSize()) {

        // Error and Loading are matched by equality, while Success is matched by type, since each
        // instance carries its own card.
        when(state){

            ForexCardStates.Error -> {

                ErrorRetryScreen(errorMsg = "Failed to get forex card details,\nplease try again", onRetry = onRetry)
            }

            ForexCardStates.Loading -> {

                LoadingIndicator()
            }
            is Success -> {

                // The is Success branch already guarantees this cast succeeds.
                val forexCard = (state as Success).forexCard

                ForexCardItem(
                    forexCard = forexCard,
                    onCardAction = onCardAction,
                    onCardEvent = onCardEvent,
                    onValueChange = onValueChange,
                    onNavigate = onNavigate
                )
            }

            else -> {}
        }
    }
}
