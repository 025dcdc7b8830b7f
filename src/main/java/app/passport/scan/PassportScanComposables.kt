/*
 * Builds the passport scanning screen: a scaffold with a capture bottom bar and status content,
 * plus overlays driven by PassportScanUiState. ScanContent keeps a camera launcher and three local
 * flags. A LaunchedEffect keyed on isOcrRunning copies the unsupported-nationality and OCR-running
 * values from the state into those flags, which decide whether a scan guide sheet is shown and
 * expanded. Dismissing a sheet clears its flags and calls onRetryClick, so the caller resets the
 * scan. ScanSideInstruction stacks the camera preview for one passport side under centred
 * instruction text.
 */
package app.passport.scan

import android.graphics.Bitmap
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import camera.CameraCaptureContract
import com.calvitra.android.domain.model.VisaRequirement
import dialogs.showDialog
import loading.ScanLoadingIndicator
import scanguide.ScanGuideSheet
import app.passport.nav.CameraFacing as ScanSide
import status.StatusLabel
import theme.instructionTextStyle

/*
 * Composable UI screens and smaller components for passport scanning.
 */

/**
 * The actual content logic for scanning.
 */
@Composable
fun ScanContent(
    modifier: Modifier = Modifier,
    uiState: PassportScanUiState,
    onImageCapture: (Bitmap?) -> Unit,
    onPassportDetected: (ScanSide, ScanResult) -> Unit,
    onScanGuideConfirmed: () -> Unit,
    onRetryClick: () -> Unit,
    onLiveScanInitiated: () -> Unit,
) {
    // The captured image, which may be null, goes straight to onImageCapture; the launcher is
    // handed to the bottom bar, which starts it.
    val imageLauncher = rememberLauncherForActivityResult(CameraCaptureContract(2)) { image ->
        onImageCapture(image)
    }

    // Shows the first guide sheet; set by onShowGuide from the status content or by the effect
    // below, and cleared when that sheet is dismissed.
    var nationalityNotSupported by remember {
        mutableStateOf(false)
    }
    // Controls whether the guide sheets open expanded; the effect sets it from isOcrRunning, and
    // dismissing the first sheet resets it.
    var dialogState by remember {
        mutableStateOf(false)
    }
    // Shows the second guide sheet; dismissing that sheet clears it and calls onRetryClick.
    var ocrRunningState by remember {
        mutableStateOf(false)
    }

    Scaffold(
        modifier = modifier.fillMaxSize(),
        bottomBar = {
            ScanBottomBar(
                uiState = uiState,
                onScanGuideConfirmed = onScanGuideConfirmed,
                imageLauncher = imageLauncher,
            )
        },
        contentColor = Color.White,
    ) { _ ->
        ScanStatusContent(
            uiState = uiState,
            onPassportDetected = onPassportDetected,
            onShowGuide = { nationalityNotSupported = true },
            onLiveScanInitiated = onLiveScanInitiated,
        )
    }

    // Dismissing and retrying both call onRetryClick, so closing the loading indicator restarts
    // the scan.
    if (uiState.isLoading) {
        ScanLoadingIndicator(onDismiss = { onRetryClick() }, onRetry = onRetryClick)
    }
    // Runs only when isOcrRunning changes, so a new unSupportedNationality alone does not update
    // the flag until isOcrRunning next changes; a null isOcrRunning counts as false.
    LaunchedEffect(uiState.isOcrRunning) {
        nationalityNotSupported = uiState.unSupportedNationality != null
        dialogState = uiState.isOcrRunning == true
    }

    // The dialog is shown on every composition while unSupportedNationality is non-null; its
    // message names both the destination and the nationality.
    uiState.unSupportedNationality?.let { nationality ->
        showDialog(
            title = "Nationality Not Supported",
            message = "We’re sorry but we don’t support ${uiState.destCountry?.countryName} visas for ${nationality.countryName} nationals.",
            cancelBtnName = "Go To Home",
            onOk = {},
            onCancel = {}
        )
    }

    if (nationalityNotSupported) {
        ScanGuideSheet(
            isExpanded = dialogState,
            scanGuide = uiState.scanGuide,
            onDismiss = {
                nationalityNotSupported = false
                dialogState = false
                onRetryClick()
            }
        )
    }

    if (ocrRunningState) {
        ScanGuideSheet(
            isExpanded = dialogState,
            scanGuide = uiState.scanGuide,
            onDismiss = {
                ocrRunningState = false
                onRetryClick()
            }
        )
    }

    // Shown on every composition while isOcrFailed holds, alongside any sheet or dialog above.
    if (uiState.isOcrFailed) {
        StatusLabel("We couldn't scan your passport. Please try again")
    }
}

@Composable
fun ScanSideInstruction(
    modifier: Modifier = Modifier,
    side: ScanSide,
    ocrSettings: VisaRequirement.PassportOcrSettings,
    onPassportDetected: (ScanSide, ScanResult) -> Unit,
    onAction: () -> Unit,
    onRetry: () -> Unit,
) {

    // Children of the Box are drawn in order, so the instruction box sits on top of the full-size
    // preview.
    Box(modifier = modifier.fillMaxSize()) {
        PassportCameraPreview(
            side = side,
            ocrSettings = ocrSettings,
            onPassportDetected = onPassportDetected,
            onAction = onAction,
            onRetry = onRetry,
        )
        // Instruction text pinned to the bottom of the camera preview
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 10.dp),
            contentAlignment = Alignment.Center
        ) {
            // Any side other than FRONT gets the back-of-passport wording.
            val title = if (side == ScanSide.FRONT) "Please scan the front of your passport"
            else "Please scan the back of your passport"
            Text(
                text = title,
                textAlign = TextAlign.Center,
                style = instructionTextStyle
            )
        }
    }
}
