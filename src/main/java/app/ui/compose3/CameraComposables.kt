package app.ui.compose3

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.checkout.models.findActivity
import app.log2.ErrorLogger
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Saves one picture from [imageCapture] into [outputDirectory], named by the capture time and
 * [index], and hands the saved file to [onImageCaptured] or the failure to [onError].
 */
fun takePhoto(
    context: Context,
    imageCapture: ImageCapture,
    outputDirectory: File,
    executor: Executor,
    index: Int,
    onImageCaptured: (File) -> Unit,
    onError: (ImageCaptureException) -> Unit
) {
    val photoFile = File(outputDirectory, "${System.currentTimeMillis()}_$index.jpg")
    val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()
    imageCapture.takePicture(outputOptions, executor, object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            ErrorLogger.log("Photo saved: ${photoFile.name}")
            onImageCaptured(photoFile)
        }

        override fun onError(exception: ImageCaptureException) {
            ErrorLogger.log("Photo capture failed: ${exception.message}")
            onError(exception)
        }
    })
}

/**
 * A granted permission is only logged. Otherwise the rationale dialog is shown when the system
 * asks for one, and the permission prompt is launched when it does not.
 */
@Suppress("UNCHECKED_CAST")
fun requestCameraPermission(
    launcher: ActivityResultLauncher<*>,
    showRationale: MutableState<Boolean>,
    context: Context
) {
    when {
        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED ->
            ErrorLogger.logEvent("Camera permission granted")
        ActivityCompat.shouldShowRequestPermissionRationale(context.findActivity(), Manifest.permission.CAMERA) ->
            showRationale.value = true
        else -> (launcher as ActivityResultLauncher<String>).launch(Manifest.permission.CAMERA)
    }
}

/**
 * Live camera preview bound to the screen's lifecycle, with [imageCapture] bound beside it.
 * [lensFacing] picks the camera; [useFrame] draws the document frame over the preview and
 * [captureEnabled] the shutter, which saves into [outputDirectory].
 */
@Composable
fun CameraPreview(
    modifier: Modifier = Modifier,
    shutterInteraction: MutableInteractionSource,
    frameInteraction: MutableInteractionSource,
    imageCapture: ImageCapture,
    captureEnabled: Boolean,
    lensFacing: Int,
    outputDirectory: File,
    fillScreen: Boolean,
    useFrame: Boolean,
    onImageCaptured: (File) -> Unit,
    onError: (ImageCaptureException) -> Unit
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val previewView = remember { PreviewView(context) }
    val executor = remember { Executors.newSingleThreadExecutor() }
    DisposableEffect(executor) { onDispose { executor.shutdown() } }
    LaunchedEffect(lensFacing, imageCapture) {
        val provider = ProcessCameraProvider.getInstance(context).get()
        provider.unbindAll()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(previewView.surfaceProvider)
        val selector = CameraSelector.Builder().requireLensFacing(lensFacing).build()
        provider.bindToLifecycle(lifecycleOwner, selector, preview, imageCapture)
    }
    Box(modifier = if (fillScreen) modifier.fillMaxSize() else modifier) {
        AndroidView(factory = { previewView }, modifier = Modifier.fillMaxSize())
        if (useFrame) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(1.35f)
                    .border(1.dp, Color.White, RoundedCornerShape(10.dp))
                    .clickable(interactionSource = frameInteraction, indication = null) {}
            )
        }
        if (captureEnabled) {
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 32.dp)
                    .size(72.dp)
                    .border(4.dp, Color.White, CircleShape)
                    .clickable(interactionSource = shutterInteraction, indication = null) {
                        takePhoto(context, imageCapture, outputDirectory, executor, lensFacing, onImageCaptured, onError)
                    }
            )
        }
    }
}

/** CameraPreview called with the caller's composer and flags, as the decompiled lambdas do. */
@JvmName("CameraPreviewWithComposer")
@Suppress("UNCHECKED_CAST")
fun CameraPreview(
    modifier: Modifier?,
    shutterInteraction: MutableInteractionSource,
    frameInteraction: MutableInteractionSource,
    imageCapture: ImageCapture,
    captureEnabled: Boolean,
    lensFacing: Int,
    outputDirectory: File,
    fillScreen: Boolean,
    useFrame: Boolean,
    onImageCaptured: (Any?) -> Unit,
    onError: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    val content: @Composable () -> Unit = {
        CameraPreview(
            modifier ?: Modifier, shutterInteraction, frameInteraction, imageCapture, captureEnabled, lensFacing,
            outputDirectory, fillScreen, useFrame, onImageCaptured, onError
        )
    }
    (content as (Composer, Int) -> Unit)(composer, changed and 1)
}
