/*
 * Runs a TensorFlow Lite detection model on camera bitmaps and reports passport scan outcomes to a
 * ScanCallbacks listener. initializeTfLite sets up the runtime, trying GPU support first, and then
 * createInterpreter builds the interpreter, reads the tensor shapes and loads one label per class
 * index. runDetection does nothing until that step has filled the interpreter and the four size
 * fields. Each frame is scaled to the model input, preprocessed and run, then decoded into
 * candidate boxes, filtered by class thresholds and overlap suppression, and checked against
 * documentType before the best document box is cropped from the original bitmap and passed on.
 * close releases the interpreter, and runDetection then returns early again.
 */
package app.passport.scan

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import imageops.BitmapSource
import com.google.android.gms.tflite.client.TfLiteInitializationOptions
import com.google.android.gms.tflite.gpu.support.TfLiteGpu
import com.google.android.gms.tflite.java.TfLite
import app.ui.screens.ComposeScreens.awaitTask
import org.tensorflow.lite.gpu.GpuDelegateFactory as GpuDelegateProvider
import doclabels.labelForType
import app.util3.AppHelpers
import org.tensorflow.lite.InterpreterApi as HashCombiner
import imageops.InputCaster
import imageops.InputNormalizer
import imageops.ImageProcessor
import app.log2.ErrorLogger
import imageops.OperatorWrapper
import org.tensorflow.lite.DataType
import org.tensorflow.lite.InterpreterApi
import app.compose2.ActionRow
import tensor.TensorData as TensorBuffer
import imageops.ProcessorBuilder as MultiHolder
import imageops.TensorImage as TensorImageBuilder
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

/**
 * documentType selects the expected label through labelForType, and values 1 and 2 take their own
 * cancel branches in runDetection.
 */
class DocumentDetector(
    private val context: Context,
    private val documentType: Int,
    private val listener: ScanCallbacks,
) {
    private val modelPath = "passport.tflite"
    private val labelPath = "passport_labels.txt"

    /**
     * Null until createInterpreter succeeds and again after close; runDetection treats null as not
     * ready.
     */
    private var interpreter: InterpreterApi? = null
    /**
     * Model input and output sizes stay zero until createInterpreter reads the tensor shapes, and
     * any zero makes runDetection skip the frame.
     */
    private var inputWidth = 0
    private var inputHeight = 0
    private var outputRows = 0
    private var outputCols = 0
    /**
     * Class names in file order, so a list index equals the class id decoded from the model
     * output.
     */
    private val labels = mutableListOf<String>()

    /**
     * Preprocessing chain applied to each scaled frame as a FLOAT32 image, with the normalizer
     * registered before the caster.
     */
    private val tensorProcessor = ImageProcessor(
        MultiHolder(0).apply {
            registerEvent(OperatorWrapper(InputNormalizer()))
            registerEvent(OperatorWrapper(InputCaster()))
        }
    )

    /**
     * Must finish before runDetection produces anything. The GPU delegate is requested only when
     * the availability check reports it. TfLite.initialize is awaited before createInterpreter so
     * that the runtime exists when the interpreter is built.
     */
    suspend fun initializeTfLite() {
        try {
            val gpuAvailable = awaitTask(TfLiteGpu.isGpuDelegateAvailable(context))

            val options = TfLiteInitializationOptions.builder()
            if (gpuAvailable) {
                options.setEnableGpuDelegateSupport(true)
            }
            awaitTask(TfLite.initialize(context, options.build()))
            createInterpreter(gpuAvailable)
        } catch (e: Exception) {
            // Any failure above: initialize without GPU support and build the interpreter without the GPU delegate
            ErrorLogger.instance.logError(e, "tflite_initialize_failed")
            val options = TfLiteInitializationOptions.builder()
            awaitTask(TfLite.initialize(context, options.build()))
            createInterpreter(false)
        }
    }

    /**
     * Uses the system-provided runtime with four threads. If creation with the GPU delegate
     * throws, it logs the error and retries once without the delegate. An exception from that
     * retry propagates to the caller.
     */
    fun createInterpreter(useGpu: Boolean) {
        val options = InterpreterApi.Options()
            .setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY)
            .setNumThreads(4)

        if (useGpu) {
            options.addDelegateFactory(GpuDelegateProvider())
        }

        val model = AppHelpers.mapAssetFile(context, modelPath)
        try {
            interpreter = HashCombiner.create(model, options)
        } catch (e: Exception) {
            ErrorLogger.instance.logError(e, "interpreter_create_failed")
            val fallback = InterpreterApi.Options()
                .setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY)
                .setNumThreads(4)
            interpreter = HashCombiner.create(model, fallback)
        }

        // If either tensor shape is unavailable, the method returns before reading labels, and the
        // sizes stay zero so runDetection stays idle.
        val inputShape = interpreter?.getInputTensor(0)?.shape() ?: return
        val outputShape = interpreter?.getOutputTensor(0)?.shape() ?: return

        // For channels-last input shaped [1, W, H, 3], the width and height come from indices 1
        // and 2.
        inputWidth = inputShape[1]
        inputHeight = inputShape[2]
        // An index 1 of 3 marks channel-first input: [1, 3, 640, 640] gives width 640 from index 2
        // and height 640 from index 3.
        if (inputWidth == 3) {
            inputWidth = inputHeight
            inputHeight = inputShape[3]
        }
        // Output is [1, rows, cols]. Rows hold the per-candidate attributes (four box values, then
        // one score per class), and cols index the candidates, matching how runDetection decodes
        // it.
        outputRows = outputShape[1]
        outputCols = outputShape[2]

        try {
            val inputStream = context.assets.open(labelPath)
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line = reader.readLine()
            // Reading stops at end of file or at the first empty line, so names after a blank line
            // are ignored. On IOException the list may be empty or partial, and candidates whose
            // class id has no label are dropped later.
            while (line != null && line != "") {
                labels.add(line)
                line = reader.readLine()
            }
            reader.close()
            inputStream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * After close, runDetection returns immediately until createInterpreter runs again.
     */
    fun close() {
        interpreter?.close()
        interpreter = null
    }

    fun runDetection(bitmap: Bitmap) {
        val interp = interpreter ?: return
        if (inputWidth == 0 || inputHeight == 0 || outputRows == 0 || outputCols == 0) return

        val startMs = SystemClock.uptimeMillis()

        // processed is passed to ActionRow.transformBox later to map detected boxes back onto the
        // original bitmap.
        val processed = ActionRow.scaleBitmap(bitmap, inputWidth, inputHeight)
        val tensorImage = TensorImageBuilder(
            DataType.FLOAT32
        )
        tensorImage.container = BitmapSource(processed.bitmap)
        val processedTensor = tensorProcessor.process(tensorImage)
        val inputBuffer = processedTensor.build().buffer

        // Sized to the shape read in createInterpreter, so floatArray is laid out row-major as
        // rows × cols.
        val outputTensor = TensorBuffer.ofShape(
            intArrayOf(1, outputRows, outputCols),
            DataType.FLOAT32
        )
        interp.run(inputBuffer, outputTensor.buffer)

        val outputData = outputTensor.floatArray

        val boxes = mutableListOf<BoundingBox>()
        // Each column i is one candidate, and its class scores are read from rows 4 and up at flat
        // index j*cols+i. For example, with cols 8400, class 0 of candidate 5 sits at 4*8400+5 =
        // 33605.
        for (i in 0 until outputCols) {
            // A score must exceed 0.4 to set classId; otherwise classId stays -1, and getOrNull
            // skips the candidate.
            var highestConfidence = 0.4f
            var classId = -1
            for (j in 4 until outputRows) {
                val conf = outputData[(j * outputCols) + i]
                if (conf > highestConfidence) {
                    highestConfidence = conf
                    classId = j - 4
                }
            }
            val className = labels.getOrNull(classId) ?: continue

            // Per-class floor on top of the 0.4 start, so floors at or below 0.4 (sign, glare,
            // unknown names) add nothing. An mrz score of 0.65 passes the first test but fails
            // here.
            val minConfidence = when (className) {
                "barcode", "travel_doc", "punch", "photo_id" -> 0.6f
                "passport_front", "passport_back", "mrz" -> 0.7f
                "finger" -> 0.5f
                "sign" -> 0.4f
                "glare" -> 0.3f
                else -> 0f
            }
            if (highestConfidence < minConfidence) continue

            // Rows 0 to 3 hold centre x, centre y, width and height in model-input pixels.
            val cx = outputData[i]
            val cy = outputData[i + outputCols]
            val w = outputData[(outputCols * 2) + i]
            val h = outputData[(outputCols * 3) + i]
            // Corners are normalized by the input size, and any corner outside 0..1 drops the
            // candidate. For input 640, cx 320 and w 100 give left 270/640 ≈ 0.42 and right
            // 370/640 ≈ 0.58.
            val left = (cx - w / 2) / inputWidth
            val top = (cy - h / 2) / inputHeight
            val right = (cx + w / 2) / inputWidth
            val bottom = (cy + h / 2) / inputHeight
            if (left !in 0f..1f || top !in 0f..1f || right !in 0f..1f || bottom !in 0f..1f) continue

            // Corners are scaled back to model-input pixels for storage, so the normalization
            // serves only the bounds check.
            boxes.add(
                BoundingBox(
                    left * inputWidth, top * inputHeight,
                    right * inputWidth, bottom * inputHeight,
                    highestConfidence, classId, className
                )
            )
        }

        // Greedy non-maximum suppression across all classes: the highest-confidence box is kept,
        // and every remaining box with IoU ≥ 0.5 against it is removed, whatever its label. An
        // empty list yields null.
        val selectedBoxes = boxes.takeIf { it.isNotEmpty() }?.let {
            val sorted = it.sortedByDescending { b -> b.confidence }.toMutableList()
            val result = mutableListOf<BoundingBox>()
            while (sorted.isNotEmpty()) {
                val best = sorted.first().also { result.add(it); sorted.remove(it) }
                sorted.removeAll { other ->
                    val x1 = maxOf(best.left, other.left)
                    val y1 = maxOf(best.top, other.top)
                    val x2 = minOf(best.right, other.right)
                    val y2 = minOf(best.bottom, other.bottom)
                    val intersection = maxOf(0f, x2 - x1) * maxOf(0f, y2 - y1)
                    // IoU = intersection / (area A + area B − intersection). For x-ranges 0..10
                    // and 5..15 sharing y-range 0..10, this gives 50 / (100 + 100 − 50) ≈ 0.33, so
                    // both boxes survive.
                    val iou = intersection / (
                            (best.bottom - best.top) * (best.right - best.left) +
                                    (other.bottom - other.top) * (other.right - other.left) -
                                    intersection
                            )
                    iou >= 0.5f
                }
            }
            result
        }

        // When no candidate survives, the listener is told to reset the capture and the rest is
        // skipped.
        if (selectedBoxes == null) {
            listener.onCaptureReset()
            return
        }

        // findBestByLabel picks the highest-confidence box per label, or null when that label is
        // absent.
        val passportBox = findBestByLabel(labelForType(documentType), selectedBoxes)
        val mrzBox = findBestByLabel("mrz", selectedBoxes)
        val travelDocBox = findBestByLabel("travel_doc", selectedBoxes)


        // Cancel if the expected label is found but mrz is missing or travel_doc is present
        if (documentType == 1 && passportBox != null && (mrzBox == null || travelDocBox != null)) {
            listener.onCancel()
            return
        }

        // Expected label missing: cancel only if passport_front is present
        if (documentType == 2 && passportBox == null) {
            if (findBestByLabel("passport_front", selectedBoxes) != null) {
                listener.onCancel()
            }
            // With documentType 2 and no expected box, the frame ends here either way, so no
            // result is delivered.
            return
        }

        val passportFront = findBestByLabel("passport_front", selectedBoxes)
        // Both flags are true only when passport_front, mrz and the finger or glare box all exist
        // and that box overlaps the tolerance box built from passport_front and mrz. Any missing
        // box makes the flag false.
        val fingerMrzValid = passportFront?.let {
            mrzBox?.let { mrz ->
                findBestByLabel("finger", selectedBoxes)?.overlaps(computeToleranceBox(it, mrz)) == true
            }
        } ?: false

        val passportFrontMrzGlare = passportFront?.let {
            mrzBox?.let { mrz ->
                findBestByLabel("glare", selectedBoxes)?.overlaps(computeToleranceBox(it, mrz)) == true
            }
        } ?: false

        // A result is delivered only when the expected document box exists; otherwise the frame
        // ends without a callback.
        if (passportBox != null) {
            // The document box and every selected box are mapped to original-bitmap coordinates
            // using the scaling data in processed.
            val transformedListener = ActionRow.transformBox(passportBox, processed)
            var transformedDetectionFrame = selectedBoxes.map {
                ActionRow.transformBox(it, processed)
            }

            var transformedListenerListener = transformedListener

            var left = transformedListenerListener.left
            var right = transformedListenerListener.right
            // A box running past the right edge is shifted left to keep its width: with bitmap
            // width 100, the range 80..120 becomes 60..100. A box wider than the bitmap starts at
            // 0 and is cut to the bitmap width.
            if (right > bitmap.width) {
                left = (bitmap.width - (right - left)).takeIf { it > 0 } ?: 0f
                right = if (right > bitmap.width) bitmap.width.toFloat() else right
                transformedListenerListener = transformedListenerListener.copy(left = left, right = right)
            }

            var bottom = transformedListenerListener.bottom
            var top = transformedListenerListener.top
            // Applies the same shift at the bottom edge, moving top up by the overflow.
            if (bottom > bitmap.height) {
                top = (bitmap.height - (bottom - top)).takeIf { it > 0 } ?: 0f
                bottom = if (bottom > bitmap.height) bitmap.height.toFloat() else bottom
                transformedListenerListener = transformedListenerListener.copy(top = top, bottom = bottom)
            }


            // createBitmap throws IllegalArgumentException when the rectangle does not fit the
            // bitmap or has zero size. The frame is then dropped without notifying the listener.
            val croppedBitmap = try {
                Bitmap.createBitmap(
                    bitmap,
                    transformedListenerListener.left.toInt(),
                    transformedListenerListener.top.toInt(),
                    (transformedListenerListener.right - transformedListenerListener.left).toInt(),
                    (transformedListenerListener.bottom - transformedListenerListener.top).toInt()
                )
            } catch (e: IllegalArgumentException) {
                return
            }

            // Carries the clamped document box, both overlap flags, all mapped boxes, the full
            // frame and the crop.
            val scanResult = ScanResult(
                ScanAnalysis(transformedListenerListener, fingerMrzValid, passportFrontMrzGlare, transformedDetectionFrame),
                bitmap,
                croppedBitmap
            )

            val endMs = SystemClock.uptimeMillis()
            listener.onResult(scanResult)
        }
    }

    companion object {
        /**
         * Among equal confidences, the first matching box in list order wins.
         */
        fun findBestByLabel(label: String, boxes: List<BoundingBox>): BoundingBox? {
            return boxes.filter { it.className == label }.maxByOrNull { it.confidence }
        }

        /**
         * Narrows inner horizontally by half its left gap to outer, and spans from outer.top to
         * inner.bottom, both pushed down by half the bottom gap. For outer (0,0,_,100) and inner
         * (10,_,90,80), this gives marginX 5 and marginY 10, so the box is (15,10,85,90).
         */
        fun computeToleranceBox(outer: BoundingBox, inner: BoundingBox): BoundingBox {
            val marginX = (inner.left - outer.left) / 2
            val marginY = (outer.bottom - inner.bottom) / 2
            return BoundingBox(
                left = inner.left + marginX,
                top = outer.top + marginY,
                right = inner.right - marginX,
                bottom = inner.bottom + marginY,
                confidence = 0f,
                classIndex = 0,
                className = "tolerance"
            )
        }
    }
}
