package scanguide

import androidx.compose.runtime.Composable
import app.passport.nav.CameraFacing
import app.util2.ScreenHelpers

/** The scan guide for [scanGuide]'s side: the page instruction, picture and details in a sheet. */
@Composable
fun ScanGuideSheet(isExpanded: Boolean, scanGuide: CameraFacing, onDismiss: () -> Unit) =
    ScreenHelpers.ScanTypeSheet(isExpanded, scanGuide, onDismiss)
