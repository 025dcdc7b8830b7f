/*
 * Wraps a text argument and a callback, and when invoked inside composition it uses the integer
 * mode to pick one screen, card or row. The same text and callback are handed on to whichever
 * composable is chosen. Modes 0 to 11 each map to a fixed composable, and any other value falls
 * through to the address content. The secondary constructor only reorders its arguments, and
 * changedFlags is read only by the two card modes.
 */
package syvivia.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.checks.Checks
import app.components.DefaultCard
import app.compose3.ComposeHelpers
import app.content.Args
import app.scan.ActionThunk
import app.ui.screens.ComposeScreens
import app.util2.ScreenHelpers
import app.viewdoc.ViewDocAction
import app.warroom.WarRoomScreen
import io.ktor.utils.io.D_2

class BunkerComposeLambda(
    private val text: String?,
    private val onAction: () -> Unit,
    private val changedFlags: Int,
    private val mode: Int,
) {
    constructor(
        onAction: () -> Unit,
        changedFlags: Int,
        text: String?,
        mode: Int,
    ) : this(text, onAction, changedFlags, mode)

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                WarRoomScreen(
                    arg = text,
                    onNavigateEvent = onAction,
                )
            }
            1 -> {
                ComposeScreens.InsuranceHostEntry(text, onAction)
            }
            2 -> {
                ComposeScreens.InsuranceHostScreen(text, onAction)
            }
            3 -> {
                ComposeHelpers.SelectApptScreen(text, onAction)
            }
            4 -> {
                ComposeHelpers.SelectApptRoute(text, onAction)
            }
            // remember keyed on onAction keeps the same ActionThunk instance across recompositions
            // until the callback changes. The card header gets the text, changedFlags and a number
            // fixed for each mode.
            5 -> {
                DefaultCard(
                    onClick = remember(onAction) { ActionThunk(20, onAction) },
                    headerContent = Args(text, changedFlags, 4),
                )
            }
            6 -> {
                DefaultCard(
                    onClick = remember(onAction) { ActionThunk(21, onAction) },
                    headerContent = Args(text, changedFlags, 5),
                )
            }
            7 -> {
                // Modes 7 and 8 show nothing when text is null. Mode 9 passes text straight
                // through without this check.
                if (text != null) {
                    Checks.ActionRow(
                        name = text,
                        onActionClick = remember(onAction) { ViewDocAction(19, onAction) },
                    )
                }
            }
            8 -> {
                if (text != null) {
                    Checks.ActionRow(
                        name = text,
                        onActionClick = remember(onAction) { ViewDocAction(20, onAction) },
                    )
                }
            }
            9 -> {
                Checks.ActionRow(
                    name = text,
                    onActionClick = onAction,
                )
            }
            10 -> {
                D_2.f(text, onAction)
            }
            11 -> {
                ScreenHelpers.ValraRoScreen(text, onAction)
            }
            else -> {
                // This branch catches every mode outside 0 to 11, negatives included.
                ScreenHelpers.ValraRoAddressContent(text, onAction)
            }
        }
    }
}
