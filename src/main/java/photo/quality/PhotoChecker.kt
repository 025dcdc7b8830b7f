/*
 * Grades one camera frame for photo quality and publishes the verdict to ApplicationState. analyze
 * first averages the luma plane to reject frames that are too dark or too bright. It then runs the
 * detector held in faceDetector and derives failures for a single face, and runs photoModel on the
 * cropped bitmap to classify the head. A confident model result, optional horizontal mirroring of
 * the face box and isInBounds then feed a fixed precedence that picks one PhotoCheck. isInBounds
 * reads scale and lastFaceBounds; while lastFaceBounds is null, every frame reaching the bounds
 * test is reported FaceOutOfBounds.
 */
package photo.quality

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.Rect
import android.os.SystemClock
import appstate.ApplicationState
import buffers.TensorData
import camera.CameraFrame
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.mlkit_vision_common.zzlg
import com.google.android.gms.internal.mlkit_vision_common.zzli
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import detector.FaceDetectorClient
import face.DetectedContour
import face.DetectedFace
import frames.FrameImage
import geometry.PackedSize
import io.buffer.ObjectHolder
import imaging.ImageTensor
import app.log2.Logger2
import org.tensorflow.lite.DataType
import scaling.BitmapScaler
import source.BitmapSource
import vision.DetectionCallable
import shared.SharedComposables

/**
 * resultHolder receives a new PhotoResult and image size for each frame that gets a verdict;
 * frames where the model gives no confident answer leave it untouched.
 */
class PhotoChecker(context: Context, val resultHolder: ApplicationState) {
    /**
     * Cast to FaceDetectorClient in analyze; its lock guards the closed check and task submission.
     */
    val faceDetector = ObjectHolder(7)
    val photoModel = TfLitePhotoModel(context)
    
    val monitor = com.google.gson.internal.f_2(11)
    /**
     * Factor applied to each face box edge before comparing with lastFaceBounds; 1 leaves the box
     * unchanged.
     */
    var scale = 1f
    /**
     * Region the scaled face box must lie inside; while null, isInBounds returns false.
     */
    var lastFaceBounds: Rect? = null

    /**
     * Runs on the caller's thread and blocks on detection through Tasks.await, which throws if
     * called on the main thread. croppedBitmap feeds the model and the mirror flip, while
     * originalBitmap is only passed through and measured.
     */
    fun analyze(image: CameraFrame, mirror: Boolean, croppedBitmap: Bitmap, originalBitmap: Bitmap) {
        val yPlane = image.proxy.planes[0]
        val buffer = yPlane.buffer
        val pixelStride = yPlane.pixelStride
        val rowStride = yPlane.rowStride
        val width = image.width
        val height = image.height
        
        // Rewinds so later readers start at position 0; the loop itself uses absolute get calls,
        // which ignore position.
        buffer.rewind()
        var sum = 0L
        for (y in 0 until height) {
            val rowStart = y * rowStride
            for (x in 0 until width) {
                // Reads one byte per pixel step in the luma plane; indices at or past the limit
                // are skipped, though they still count in the divisor.
                val index = x * pixelStride + rowStart
                if (index < buffer.limit()) {
                    sum += buffer.get(index).toInt() and 0xFF
                }
            }
        }
        // Example: a 640x480 frame whose sampled bytes sum to 12,288,000 has mean 40 and is
        // reported TooDark without running detection.
        val mean = sum.toFloat() / (width * height)

        val photoCheck: PhotoCheck
        // Stays empty unless the face path completes.
        var faceBounds = Rect(0, 0, 0, 0)

        if (mean < 50) {
            photoCheck = PhotoCheck.TooDark
        } else if (mean > 200) {
            photoCheck = PhotoCheck.TooBright
        } else {
            val mediaImage = image.proxy.image!!
            val rotation = image.info.rotationDegrees
            val startMs = SystemClock.elapsedRealtime()
            
            val inputImage = Preconditions.checkNotNull(mediaImage, "Please provide a valid image")
            // Any rotation other than the four right angles makes checkArgument throw
            // IllegalArgumentException.
            val validRotation = rotation == 0 || rotation == 90 || rotation == 180 || rotation == 270
            Preconditions.checkArgument(validRotation, "Invalid rotation. Only 0, 90, 180, 270 are supported currently.")

            // The messages name the accepted formats, 256 for JPEG and 35 for YUV_420_888;
            // anything else throws.
            val validFormat = inputImage.getFormat() == 256 || inputImage.getFormat() == 35
            Preconditions.checkArgument(validFormat, "Only JPEG and YUV_420_888 are supported now")

            val planes = inputImage.getPlanes()
            val imageSize: Int
            val inputImageObj: FrameImage
            if (inputImage.getFormat() == 256) {
                // For JPEG the reported size is the compressed byte count in the single plane.
                imageSize = inputImage.getPlanes()[0].getBuffer().limit()
                Preconditions.checkArgument(inputImage.getFormat() == 256, "Only JPEG is supported now")
                
                val jpegPlanes = inputImage.getPlanes()
                if (jpegPlanes == null || jpegPlanes.size != 1) {
                    throw IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane")
                }

                val buffer2 = jpegPlanes[0].getBuffer()
                // Rewinds before copying so the whole payload is read regardless of earlier reads.
                buffer2.rewind()
                val remaining = buffer2.remaining()
                val byteArray = ByteArray(remaining)
                buffer2.get(byteArray)
                val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, remaining)
                
                // Rotation 0 still makes a copy; other angles rotate with filtering, so a 90 or
                // 270 turn swaps the width and height that detection sees.
                val bitmapToUse = if (rotation == 0) {
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height)
                } else {
                    val matrix = Matrix()
                    matrix.postRotate(rotation.toFloat())
                    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
                }
                inputImageObj = FrameImage(bitmapToUse)
            } else {
                // Rewinds every plane so the detector reads the YUV data from the start after the
                // brightness pass.
                for (plane in planes) {
                    if (plane.getBuffer() != null) {
                        plane.getBuffer().rewind()
                    }
                }
                inputImageObj = FrameImage(inputImage, inputImage.getWidth(), inputImage.getHeight(), rotation)
                // Estimates the full YUV_420_888 size as 1.5 times the luma plane, e.g. a
                // 307,200-byte Y plane gives 460,800.
                imageSize = (inputImage.getPlanes()[0].getBuffer().limit() * 3) / 2
            }
            
            val imageFormat = inputImage.getFormat()
            val imageHeight = inputImage.getHeight()
            val imageWidth = inputImage.getWidth()
            // Passes format, dimensions, start time, byte size and rotation to zzli.zza before
            // detection begins.
            zzli.zza(
                zzlg.zzb("vision-common"),
                imageFormat,
                5,
                startMs,
                imageHeight,
                imageWidth,
                imageSize,
                rotation
            )

            val detector = faceDetector.value as FaceDetectorClient
            // The closed check and submission happen under the detector's lock; a closed detector,
            // or an image under 32 pixels on either side, yields an already failed task with code
            // 14 or 3.
            val processInputImage: Task<*> = synchronized(detector) {
                Preconditions.checkNotNull(inputImageObj, "InputImage can not be null")
                if (detector.closed.get()) {
                    Tasks.forException<Any>(MlKitException("This detector is already closed!", 14))
                } else if (inputImageObj.width >= 32 && inputImageObj.height >= 32) {
                    detector.detectionTask.submit(
                        detector.executor,
                        DetectionCallable(detector, inputImageObj),
                        detector.cancellationSource.token
                    )
                } else {
                    Tasks.forException<Any>(MlKitException("InputImage width and height should be at least 32!", 3))
                }
            }
            // Blocks until detection completes; a failed task surfaces here as an exception, so
            // nothing is published for that frame.
            val faces = Tasks.await(processInputImage) as List<*>
            val firstFace = faces.firstOrNull() as DetectedFace?
            val faceResult: FaceResult
            // No face and more than one face each give a single failure with an empty box; the
            // checks below run only for exactly one face.
            if (firstFace == null) {
                faceResult = FaceResult(listOf(FaceCheck.FaceMissing), Rect())
            } else if (faces.size > 1) {
                faceResult = FaceResult(listOf(FaceCheck.MultipleFaces), Rect())
            } else {
                val failedChecks2 = arrayOfNulls<FaceCheck>(7)
                // Eye values outside 0..1 are dropped (the left checks its own probability, the
                // right checks rightEyeRangeValue), so only a usable value under 0.8 triggers
                // EyesClosed.
                val eyesClosedLeft = firstFace.leftEyeOpenProbability.let { if (!(it < 0f) && !(it > 1f)) it else null }
                val eyesClosedRight = if (!(firstFace.rightEyeRangeValue < 0f) && !(firstFace.rightEyeRangeValue > 1f)) {
                    firstFace.rightEyeOpenProbability
                } else {
                    null
                }
                failedChecks2[0] = if (listOfNotNull(eyesClosedLeft, eyesClosedRight).any { it < 0.8f }) FaceCheck.EyesClosed else null
                // Each head angle fails once it leaves -10..10, so exactly 10 still passes.
                failedChecks2[1] = if (firstFace.pitch > 10 || firstFace.pitch < -10) FaceCheck.FaceUpOrDown else null
                failedChecks2[2] = if (firstFace.yaw > 10 || firstFace.yaw < -10) FaceCheck.FaceLeftOrRight else null
                failedChecks2[3] = if (firstFace.roll > 10 || firstFace.roll < -10) FaceCheck.FaceTilted else null
                // Compares box area to frame area: in a 640x480 frame (307,200) a 400x400 box
                // gives about 0.52 and fails as too close, while 300x300 gives about 0.29 and
                // passes both tests.
                failedChecks2[4] = if ((firstFace.boundingBox.width().toFloat() * firstFace.boundingBox.height() / (inputImageObj.width * inputImageObj.height.toFloat()) > 0.4f)) FaceCheck.FaceTooClose else null
                // Below 0.15 fails as too far; a 150x150 box in a 640x480 frame gives about 0.07.
                failedChecks2[5] = if ((firstFace.boundingBox.width().toFloat() * firstFace.boundingBox.height() / (inputImageObj.width * inputImageObj.height.toFloat()) < 0.15f)) FaceCheck.FaceTooFar else null
                // Contour 12 supplies the point whose x position decides horizontal centering
                val nosePoint = (firstFace.contours.get(12) as DetectedContour?)?.points?.get(0) as PointF?
                val centered = if (nosePoint != null) {
                    // The contour point is offset by the box's left edge before the comparison.
                    val noseX = (firstFace.boundingBox.left + nosePoint.x).toDouble()
                    val frameWidth = inputImageObj.width.toDouble()
                    val center = frameWidth / 2.0
                    val margin = frameWidth * 0.15
                    // Accepts noseX within 15% of the frame width on either side of center; for
                    // width 480 that is 168..312 inclusive.
                    center - margin <= noseX && noseX <= center + margin
                } else {
                    // A missing contour counts as not centered.
                    false
                }
                failedChecks2[6] = if (!centered) FaceCheck.FaceCentered else null
                // Null slots are dropped, so failedChecks keeps the fixed order eyes, up/down,
                // left/right, too close, too far, centering.
                faceResult = FaceResult(listOfNotNull(*failedChecks2), firstFace.boundingBox)
            }

            // 0 = no usable model result, 1 = Specs, 2 = FaceCovered, 3 = HeadCovered, 4 = run the face checks
            val headCheckResult = photoModel.interpreter?.let { interpreter ->
                if (photoModel.inputWidth == 0 || photoModel.inputHeight == 0 || photoModel.outputSize == 0 || photoModel.numClasses == 0) return@let 0
                val startTime = SystemClock.uptimeMillis()

                // Scales the cropped frame to the cached model input size, then passes it through
                // imageProcessor into a FLOAT32 buffer.
                val scaledBitmap = BitmapScaler.scale(croppedBitmap, photoModel.inputWidth, photoModel.inputHeight)

                val tensorImage = ImageTensor(DataType.FLOAT32)
                tensorImage.source = BitmapSource(scaledBitmap.bitmap)
                val inputBuffer = (photoModel.imageProcessor.process(tensorImage) as ImageTensor).tensorData().buffer
                
                // Shaped [outputSize, numClasses] to match the output shape cached by
                // loadInterpreter.
                val outputArgs = TensorData.allocate(intArrayOf(photoModel.outputSize, photoModel.numClasses), DataType.FLOAT32)
                
                try {
                    // A run failure is logged and treated as no result, which ends analyze without
                    // publishing.
                    interpreter.run(inputBuffer, outputArgs.buffer)
                } catch (e: Exception) {
                    Logger2.instance.errorWithThrowable(e, "photo_model_run_failed")
                    return@let 0
                }

                // The output is scanned as one flat array, so with outputSize above 1 the index
                // runs across all rows.
                val outputs = outputArgs.floatArray()

                var labelIndex = -1
                var maxScore = Float.NEGATIVE_INFINITY
                // Strict greater-than keeps the first index on ties.
                outputs.forEachIndexed { index, score ->
                    if (score > maxScore) {
                        labelIndex = index
                        maxScore = score
                    }
                }
                // Example: scores [0.1, 0.8, 0.05, 0.05] pick index 1 with 0.8, giving 2
                // (FaceCovered); a top score of 0.6 gives 0.
                if (labelIndex == -1 || maxScore < 0.7f) 0
                else when (labelIndex) {
                    0 -> 1
                    1 -> 2
                    2 -> 3
                    else -> 4
                }
            } ?: 0
            // Returning here skips both state updates, so the earlier PhotoResult and size stay in
            // resultHolder.
            if (headCheckResult == 0) return

            // Mirroring reflects the box across croppedBitmap's width: for width 400, left 50 and
            // right 150 become left 250 and right 350; failedChecks are kept as they are.
            val (updatedFailedChecks, updatedFaceBounds) = if (mirror) FaceResult(
                faceResult.failedChecks,
                faceResult.faceBounds.let {
                    Rect(croppedBitmap.width - it.right, it.top, croppedBitmap.width - it.left, it.bottom)
                }
            ) else faceResult

            faceBounds = updatedFaceBounds
            // Precedence runs face count, then bounds, then the model's class, then the individual
            // face checks in fixed order; only the first match is reported.
            photoCheck = when {
                updatedFailedChecks.contains(FaceCheck.FaceMissing) -> PhotoCheck.FaceMissing
                updatedFailedChecks.contains(FaceCheck.MultipleFaces) -> PhotoCheck.MultipleFaces
                !isInBounds(updatedFaceBounds) -> PhotoCheck.FaceOutOfBounds
                else -> when (headCheckResult) {
                    1 -> PhotoCheck.Specs
                    2 -> PhotoCheck.FaceCovered
                    3 -> PhotoCheck.HeadCovered
                    else -> when {
                        !isInBounds(updatedFaceBounds) -> PhotoCheck.FaceOutOfBounds
                        updatedFailedChecks.contains(FaceCheck.EyesClosed) -> PhotoCheck.EyesClosed
                        updatedFailedChecks.contains(FaceCheck.FaceUpOrDown) -> PhotoCheck.FaceUpOrDown
                        updatedFailedChecks.contains(FaceCheck.FaceLeftOrRight) -> PhotoCheck.FaceLeftOrRight
                        updatedFailedChecks.contains(FaceCheck.FaceTooClose) -> PhotoCheck.FaceTooClose
                        updatedFailedChecks.contains(FaceCheck.FaceTooFar) -> PhotoCheck.FaceTooFar
                        updatedFailedChecks.contains(FaceCheck.FaceCentered) -> PhotoCheck.FaceNotCentered
                        else -> PhotoCheck.GoodPhoto
                    }
                }
            }
        }

        // Update resultHolder state
        resultHolder.photoResultState.value = PhotoResult(
            photoCheck = photoCheck,
            faceBounds = faceBounds,
            croppedBitmap = croppedBitmap,
            originalBitmap = originalBitmap
        )

        // Packs the original bitmap's width and height as floats into one PackedSize.
        resultHolder.imageSizeState.value =
            PackedSize(SharedComposables.packFloatPair(originalBitmap.width.toFloat(), originalBitmap.height.toFloat()))
    }

    /**
     * Scales each box edge by scale, truncating to Int, and tests that lastFaceBounds contains the
     * result; with scale 2, (10, 20, 60, 80) becomes (20, 40, 120, 160). An unset region gives
     * false, and an empty Rect never contains another.
     */
    fun isInBounds(faceBounds: Rect): Boolean {
        return lastFaceBounds?.contains(
            faceBounds.let {
                Rect(
                    (it.left * scale).toInt(),
                    (it.top * scale).toInt(),
                    (it.right * scale).toInt(),
                    (it.bottom * scale).toInt()
                )
            }
        ) ?: false
    }
}
