package app.passport.scan

import android.graphics.Bitmap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.concurrent.futures.await
import app.passport.nav.isFront
import app.passport.nav.CameraFacing
import app.util2.ScreenHelpers
import com.calvitra.android.domain.model.VisaRequirement
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

private const val FRAME_INTERVAL_MS = 200L

/** The side being scanned is the side the guide describes. */
val PassportScanUiState.scanGuide: CameraFacing get() = scanType

/**
 * Under the scan: the page instruction, the page picture, which takes the picture with the camera
 * app when tapped, and a button that confirms the guide and starts the live scan.
 */
@Composable
fun ScanBottomBar(
    uiState: PassportScanUiState,
    onScanGuideConfirmed: () -> Unit,
    imageLauncher: ManagedActivityResultLauncher<Void?, Bitmap?>,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ScreenHelpers.PassportPageInstruction(scanType = uiState.scanType, fetchFromStorage = false)
        ScreenHelpers.PassportImage(
            Modifier.padding(top = 12.dp).clickable(enabled = !uiState.isLoading) { imageLauncher.launch(null) },
            uiState.scanType,
        )
        Button(onClick = onScanGuideConfirmed, modifier = Modifier.fillMaxWidth().padding(top = 12.dp), enabled = !uiState.isLoading) {
            Text("OK")
        }
    }
}

/** The live scan of the current side. A failed image scan asks for the guide. */
@Composable
fun ScanStatusContent(
    uiState: PassportScanUiState,
    onPassportDetected: (CameraFacing, ScanResult) -> Unit,
    onShowGuide: () -> Unit,
    onLiveScanInitiated: () -> Unit,
) {
    ScanSideInstruction(
        side = uiState.scanType,
        ocrSettings = uiState.passportOcrSettings,
        onPassportDetected = onPassportDetected,
        onAction = onLiveScanInitiated,
        onRetry = onShowGuide,
    )
    LaunchedEffect(uiState.isImageScanFailed) {
        if (uiState.isImageScanFailed) onShowGuide()
    }
}

/**
 * Back-camera preview whose frames go through the passport detector. The first analysed frame runs
 * [onAction]; a result without a glare or a finger the settings check for is passed to
 * [onPassportDetected]; a cancelled detection runs [onRetry].
 */
@Composable
fun PassportCameraPreview(
    side: CameraFacing,
    ocrSettings: VisaRequirement.PassportOcrSettings,
    onPassportDetected: (CameraFacing, ScanResult) -> Unit,
    onAction: () -> Unit,
    onRetry: () -> Unit,
) {
    val context = LocalContext.current
    val owner = LocalLifecycleOwner.current
    val settings by rememberUpdatedState(ocrSettings)
    val detected by rememberUpdatedState(onPassportDetected)
    val started by rememberUpdatedState(onAction)
    val cancelled by rememberUpdatedState(onRetry)
    val firstFrame = remember { AtomicBoolean(true) }
    val detector = remember(side) {
        DocumentDetector(context, if (side.isFront()) 1 else 2, object : ScanCallbacks {
            override fun onCancel() = cancelled()

            override fun onCaptureReset() = firstFrame.set(true)

            override fun onResult(scanResult: ScanResult) {
                val analysis = scanResult.scanAnalysis
                if ((settings.skipGlareDetection || !analysis.isGlareDetected) &&
                    (settings.skipFingersDetection || !analysis.isFingerDetected)
                ) detected(side, scanResult)
            }
        })
    }
    val previewView = remember { PreviewView(context) }
    LaunchedEffect(detector) {
        // The detector's model is an asset a build may lack: without it there is no live scan (its failure
        // would stop every effect of the window), and the camera app's picture (the bottom bar) is the way in.
        if (runCatching { detector.initializeTfLite() }.isFailure) return@LaunchedEffect
        val preview = Preview.Builder().build().also { it.setSurfaceProvider(previewView.surfaceProvider) }
        val provider = ProcessCameraProvider.getInstance(context).await()
        provider.unbindAll()
        provider.bindToLifecycle(owner, CameraSelector.DEFAULT_BACK_CAMERA, preview)
        // The shown frame is read on the main thread and analysed off it, one frame at a time.
        while (isActive) {
            val frame = previewView.bitmap
            if (frame != null) {
                if (firstFrame.getAndSet(false)) started()
                withContext(Dispatchers.Default) { detector.runDetection(frame) }
            }
            delay(FRAME_INTERVAL_MS)
        }
    }
    AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
}
