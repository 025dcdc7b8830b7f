/*
 * A composable content holder that draws one of two views for the same modifier, person and
 * callback. For id 0 it shows the person action list; for any other id it shows VisaStatusUi's
 * ultimate war-zone header.
 */
package app.game

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dalverio.WarRoomPerson
import app.ui.support2.ComposeScreenHelpers
import app.ui.visa2.VisaStatusUi

class WarRoomContentLambda(
    val viewModelState: Modifier,
    val status: WarRoomPerson,
    val onAction: Function2<Any?, Any?, Any?>,
    private val id: Int
) {

    @Composable
    operator fun invoke() {
        if (id == 0) {
            ComposeScreenHelpers.showPersonActions(
                modifier = viewModelState,
                status = status,
                onAction = onAction
            )
        } else {
            VisaStatusUi.UltimateWarZoneHeader(viewModelState, status, onAction)
        }
    }
}
