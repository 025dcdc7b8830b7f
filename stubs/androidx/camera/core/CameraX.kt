// Stand-in for androidx.camera:camera-core (not served): use cases that bind to no device; a capture gives an image only when a test hands one in.
package androidx.camera.core

import android.graphics.Rect
import android.util.Rational
import android.view.Surface
import androidx.camera.core.resolutionselector.ResolutionSelector
import java.io.File
import java.util.concurrent.Executor

class CameraSelector private constructor(val lensFacing: Int) {
    class Builder {
        private var lens = LENS_FACING_BACK
        fun requireLensFacing(lensFacing: Int) = apply { lens = lensFacing }
        fun build() = if (lens == LENS_FACING_FRONT) DEFAULT_FRONT_CAMERA else DEFAULT_BACK_CAMERA
    }

    companion object {
        const val LENS_FACING_FRONT = 0
        const val LENS_FACING_BACK = 1
        @JvmField val DEFAULT_FRONT_CAMERA = CameraSelector(LENS_FACING_FRONT)
        @JvmField val DEFAULT_BACK_CAMERA = CameraSelector(LENS_FACING_BACK)
    }
}

interface CameraControl {
    class OperationCanceledException(message: String) : Exception(message)
}

interface Camera {
    val cameraControl: CameraControl
}

class ProcessingException(message: String? = null, cause: Throwable? = null) : Exception(message, cause)

open class ImageCaptureException(val imageCaptureError: Int, message: String, cause: Throwable?) : Exception(message, cause) {
    constructor(message: String, cause: Throwable?) : this(ImageCapture.ERROR_UNKNOWN, message, cause)
}

abstract class UseCase

class ViewPort private constructor(val aspectRatio: Rational, val rotation: Int, val scaleType: Int, val layoutDirection: Int) {
    class Builder(private val aspectRatio: Rational, private val rotation: Int) {
        private var scaleType = FILL_CENTER
        private var layoutDirection = android.util.LayoutDirection.LTR
        fun setScaleType(scaleType: Int) = apply { this.scaleType = scaleType }
        fun setLayoutDirection(layoutDirection: Int) = apply { this.layoutDirection = layoutDirection }
        fun build() = ViewPort(aspectRatio, rotation, scaleType, layoutDirection)
    }

    companion object {
        const val FILL_START = 0
        const val FILL_CENTER = 1
        const val FILL_END = 2
        const val FIT = 3
    }
}

class UseCaseGroup private constructor(val useCases: List<UseCase>, val viewPort: ViewPort?) {
    class Builder {
        private val useCases = ArrayList<UseCase>()
        private var viewPort: ViewPort? = null
        fun addUseCase(useCase: UseCase) = apply { useCases.add(useCase) }
        fun setViewPort(viewPort: ViewPort) = apply { this.viewPort = viewPort }
        fun build() = UseCaseGroup(useCases.toList(), viewPort)
    }
}

class Preview private constructor(val resolutionSelector: ResolutionSelector?) : UseCase() {
    fun interface SurfaceProvider {
        fun onSurfaceRequested(request: SurfaceRequest)
    }

    var surfaceProvider: SurfaceProvider? = null
        private set

    /** No camera streams frames here, so the provider is kept and never asked for a surface. */
    fun setSurfaceProvider(provider: SurfaceProvider?) {
        surfaceProvider = provider
    }

    class Builder {
        private var selector: ResolutionSelector? = null
        fun setResolutionSelector(selector: ResolutionSelector) = apply { this.selector = selector }
        fun build() = Preview(selector)
    }
}

class SurfaceRequest internal constructor(val resolution: android.util.Size, val camera: androidx.camera.core.impl.CameraInternal) {
    fun provideSurface(surface: Surface, executor: Executor, resultListener: (Any) -> Unit) {}

    class TransformationInfo(val cropRect: Rect, val rotationDegrees: Int, val targetRotation: Int)

    fun interface TransformationInfoListener {
        fun onTransformationInfoUpdate(info: TransformationInfo)
    }

    /** Where transformation infos go; no camera sends one here. */
    var transformationInfoListener: Pair<Executor, TransformationInfoListener>? = null
        private set

    fun setTransformationInfoListener(executor: Executor, listener: TransformationInfoListener) {
        transformationInfoListener = executor to listener
    }
}

/** A surface a processor draws into. */
interface SurfaceOutput : AutoCloseable

interface ImageProxy : AutoCloseable {
    val width: Int
    val height: Int
    val format: Int
    val cropRect: Rect
    val imageInfo: ImageInfo
    val planes: Array<PlaneProxy>

    interface PlaneProxy {
        val rowStride: Int
        val pixelStride: Int
        val buffer: java.nio.ByteBuffer
    }
}

interface ImageInfo {
    val rotationDegrees: Int
    val timestamp: Long

    /** populateExifData under R8's name: records the rotation as the Exif orientation. */
    fun b(exif: G.j_2) = exif.d(rotationDegrees)
}

class ImageAnalysis private constructor(val resolutionSelector: ResolutionSelector?, val backpressureStrategy: Int) : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var executor: Executor? = null
    var analyzer: Analyzer? = null
        private set

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.executor = executor
        this.analyzer = analyzer
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    /** Hands a frame to the analyzer as the camera would; only tests have frames to give. */
    fun deliver(image: ImageProxy) {
        val a = analyzer ?: return image.close()
        (executor ?: Executor { it.run() }).execute { a.analyze(image) }
    }

    class Builder {
        private var selector: ResolutionSelector? = null
        private var strategy = STRATEGY_KEEP_ONLY_LATEST
        fun setResolutionSelector(selector: ResolutionSelector) = apply { this.selector = selector }
        fun setBackpressureStrategy(strategy: Int) = apply { this.strategy = strategy }
        fun build() = ImageAnalysis(selector, strategy)
    }

    companion object {
        const val STRATEGY_KEEP_ONLY_LATEST = 0
        const val STRATEGY_BLOCK_PRODUCER = 1
    }
}

class ImageCapture private constructor(val flashMode: Int) : UseCase() {
    class OutputFileOptions private constructor(val file: File?) {
        class Builder(private val file: File) {
            fun build() = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /**
     * Writes the image a test put in [testImage] to the output file; without one there is no camera
     * to take it, and the callback gets ERROR_CAMERA_CLOSED.
     */
    fun takePicture(outputFileOptions: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        val image = testImage
        val file = outputFileOptions.file
        executor.execute {
            if (image == null || file == null) {
                callback.onError(ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera is available to take the picture", null))
            } else {
                file.writeBytes(image)
                callback.onImageSaved(OutputFileResults(android.net.Uri.fromFile(file)))
            }
        }
    }

    class Builder {
        /** The options the capture is built with, by key. */
        val mutableConfig = androidx.camera.core.impl.MutableOptionsBundle()
        fun build() = ImageCapture(mutableConfig.retrieveOption(androidx.camera.core.impl.ImageCaptureConfig.OPTION_FLASH_MODE) as Int? ?: FLASH_MODE_OFF)
    }

    companion object {
        const val FLASH_MODE_AUTO = 0
        const val FLASH_MODE_ON = 1
        const val FLASH_MODE_OFF = 2
        const val ERROR_UNKNOWN = 0
        const val ERROR_CAMERA_CLOSED = 3

        /** JPEG bytes a test hands to the camera; the next captures write them. */
        @JvmStatic
        var testImage: ByteArray? = null
    }
}
