/*
 * Lays out the visa bottom sheet as a Box holding a body for the country and a handle pinned to
 * its top centre. The body's callback launches a VisaStartupAction on the given scope, which hides
 * the sheet and then calls onDismiss. The launch is needed because hiding suspends and the
 * callback is a plain function.
 */
package app.visa.flow

import app.checkout.models.Country
import app.visa.components.SheetHandle
import app.visa.components.VisaSheetBody
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun VisaModalBottomSheetContent(country: Country, sheetElevation: Long, scope: CoroutineScope, owner: SheetState, onDismiss: () -> Unit) {
    Box {
        // The 32 dp top padding on the body leaves a free strip at the top of the Box, where the
        // handle is placed.
        val modifier = Modifier.padding(start = 0.dp, top = 32.dp, end = 0.dp, bottom = 0.dp)
        // Hides the sheet first, then reports the dismissal.
        VisaSheetBody(modifier, country, sheetElevation, { scope.launch { VisaStartupAction(owner, onDismiss).run() } })
        // The handle is declared after the body, so the Box draws it on top.
        SheetHandle(Modifier.align(Alignment.TopCenter))
    }
}
