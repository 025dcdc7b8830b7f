/*
 * Shows a back-camera preview and feeds frames of about 1280x720 to a PassportFrameAnalyzer on a
 * single-thread executor. Each analyzer result is copied into Compose state. That state drives a
 * failure dialog and the overlay's scan status, which is derived from the detection, the guide
 * rectangle and the cover scale. Each new candidate is handed to MeasurePolicy, which shares one
 * buffer and mutex across calls. The camera is bound only after the provider is awaited and the
 * analyzer is attached, and disposal shuts down the executor and releases the sound player.
 */
package app.passport.scan

import android.media.MediaPlayer
import android.support.v4.media.session.b_2
import android.util.Size
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import androidx.concurrent.futures.await
import app.passport.nav.CameraFacing
import app.camera.isFront
import app.checkout.models.KeepScreenOn
import app.designsystem.AppTheme
import app.designsystem.ScanFailedDialog
import com.calvitra.android.R
import com.calvitra.android.domain.model.VisaRequirement
import java.util.concurrent.Executors
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import androidx.compose.ui.geometry.Size as FrameSize

@Composable
fun PassportScan(
    modifier: Modifier = Modifier,
    scanType: CameraFacing,
    passportOcrSettings: VisaRequirement.PassportOcrSettings,
    onPassportDetected: (ScanCandidate, Long?) -> Unit,
    onScanFailed: () -> Unit,
    onLiveScanInitiated: () -> Unit,
) {
    KeepScreenOn()
    AppTheme {
        val activity = LocalContext.current
        val owner = LocalLifecycleOwner.current

        // Remembered so that preview and analysis share one selector across recompositions; it
        // targets 1280x720 and falls back to the closest higher size, then the closest lower one.
        val resolutionSelector = remember {
            ResolutionSelector.Builder()
                .setResolutionStrategy(
                    ResolutionStrategy(
                        Size(1_280, 720),
                        ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                    )
                )
                .setAllowedResolutionMode(ResolutionSelector.PREFER_HIGHER_RESOLUTION_OVER_CAPTURE_RATE)
                .build()
        }
        val preview = Preview.Builder()
            .setResolutionSelector(resolutionSelector)
            .build()

        // Remembered so the AndroidView factory and the surface provider bound below use the same
        // view; FILL_CENTER crops the feed to cover the view, which matches the cover scale
        // computed below.
        val previewView = remember {
            PreviewView(activity, null).apply {
                scaleType = PreviewView.ScaleType.FILL_CENTER
            }
        }

        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()

        // This is the only thread the analyzer runs on, and it is shut down when this composable
        // leaves the composition.
        val executor = remember { Executors.newSingleThreadExecutor() }

        // KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so results follow
        // the newest frame.
        val imageAnalysis = remember {
            ImageAnalysis.Builder()
                .setResolutionSelector(resolutionSelector)
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build()
        }

        val frameSize = remember { mutableStateOf(FrameSize.Zero) }
        val detection = remember { mutableStateOf(DetectionState.Idle) }
        val candidate = remember { mutableStateOf<ScanCandidate?>(null) }
        val scanStartTime = remember { mutableLongStateOf(0L) }
        val lastFrameTime = remember { mutableLongStateOf(0L) }
        val showScanFailed = remember { mutableStateOf(false) }

        // The first frame stamps scanStartTime and fires onLiveScanInitiated, because zero is seen
        // only then; each frame refreshes the shared states, and a failed frame opens the dialog
        // and calls onScanFailed.
        val analyzer = remember {
            PassportFrameAnalyzer(activity, if (scanType.isFront()) 1 else 2) { frame ->
                if (scanStartTime.longValue == 0L) {
                    scanStartTime.longValue = System.currentTimeMillis()
                    onLiveScanInitiated()
                }
                lastFrameTime.longValue = System.currentTimeMillis()
                frameSize.value = frame.size
                detection.value = frame.detection
                candidate.value = frame.candidate
                if (frame.failed) {
                    showScanFailed.value = true
                    onScanFailed()
                }
            }
        }

        // Runs once on entry: starts the frame clock and clears any dialog flag.
        LaunchedEffect(Unit) {
            lastFrameTime.longValue = System.currentTimeMillis()
            showScanFailed.value = false
        }

        if (showScanFailed.value) {
            ScanFailedDialog(scanType, onDismiss = { showScanFailed.value = false })
        }

        LaunchedEffect(Unit) {
            analyzer.start()
        }

        val guideRect = remember { mutableStateOf(Rect.Zero) }

        // Waits for the camera provider, then attaches the analyzer and the preview surface;
        // unbindAll before bindToLifecycle clears earlier use cases, and the lifecycle owner then
        // governs when the camera runs.
        LaunchedEffect(Unit) {
            val provider = ProcessCameraProvider.getInstance(activity).await()
            imageAnalysis.setAnalyzer(executor, analyzer)
            preview.setSurfaceProvider(previewView.surfaceProvider)
            provider.unbindAll()
            provider.bindToLifecycle(owner, cameraSelector, preview, imageAnalysis)
        }

        DisposableEffect(Unit) {
            onDispose { executor.shutdown() }
        }

        val scanStatus = remember { mutableStateOf(ScanStatus.AutoCapturing) }

        BoxWithConstraints(
            modifier = modifier
                .fillMaxSize()
                .background(Color.Black)
        ) {
            // Scale that makes the camera frame cover the whole box
            val scale = max(
                maxWidth.value / frameSize.value.width,
                maxHeight.value / frameSize.value.height
            )

            ScanOverlay(
                Modifier,
                scanStatus.value,
                onGuideRectChanged = { guideRect.value = it }
            ) {
                Box(modifier = b_2.t(Modifier.fillMaxSize())) {
                    AndroidView(
                        factory = { previewView },
                        modifier = Modifier.fillMaxSize()
                    )

                    // Created once for the success sound that MeasurePolicy plays, and released on
                    // disposal below.
                    val player = remember {
                        MediaPlayer.create(
                            activity,
                            R.raw.audio_scan_success
                        )
                    }
                    DisposableEffect(player) {
                        onDispose { player?.release() }
                    }

                    // Re-derives the overlay status whenever the scale, guide rectangle, detection
                    // or settings change.
                    LaunchedEffect(scale, guideRect.value, detection.value, passportOcrSettings) {
                        scanStatus.value = detection.value.toScanStatus(guideRect.value, scale, passportOcrSettings)
                    }

                    // This is a shared buffer of blur scores paired with candidates, and every
                    // MeasurePolicy call touches it only while holding this mutex.
                    val candidates = remember { mutableListOf<Pair<Float, ScanCandidate>>() }
                    val mutex = remember { Mutex() }

                    // Restarts whenever the status or candidate changes, which cancels the
                    // previous run and its launched child; a null candidate does nothing.
                    LaunchedEffect(scanStatus.value, candidate.value) {
                        val current = candidate.value ?: return@LaunchedEffect
                        launch {
                            MeasurePolicy(current, mutex, candidates, onPassportDetected, player, scanStartTime)
                        }
                    }
                }
            }
        }
    }
}
