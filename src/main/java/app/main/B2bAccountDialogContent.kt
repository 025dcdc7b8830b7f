/*
 * Draws a themed surface that shows a fixed-text dialog while the view model's flag is true. Its
 * only button logs the fragment out.
 */
package app.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.style.ThemeSurface
import app.ui.AlertDialog
import com.calvitra.android.ui.main.MainFragment

@Composable
fun B2bAccountDialogContent(
    fragment: MainFragment
) {
    ThemeSurface.renderSurface {
        // collectAsState recomposes on each emission, so the dialog appears and disappears as the
        // flag changes.
        val isB2bAccountDialogShownState =
            fragment.getViewModel().flagState.collectAsState()
                .value

        if (isB2bAccountDialogShownState) {
            AlertDialog(
                titleToBeDisplayed = "This is a b2b account",
                description = "This app does not support b2b accounts.",
                positiveText = "Logout",
                positiveAction = fragment::logout
            )
        }
    }
}
