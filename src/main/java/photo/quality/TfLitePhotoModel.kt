/*
 * Loads the photo.tflite asset into a TensorFlow Lite interpreter from the system runtime,
 * preferring the GPU delegate when available, and caches its input and output shapes plus text
 * labels. initialize must finish before analysis. Until loadInterpreter succeeds, interpreter
 * stays null and the size fields stay 0, which PhotoChecker treats as no model result.
 * imageProcessor is the preprocessing pipeline applied to each input image.
 */
package photo.quality

import imageops.OperatorWrapper as TensorOpAdapter
import android.content.Context
import imageops.ImageProcessor as ApplicationState
import com.google.android.gms.tflite.client.TfLiteInitializationOptions
import com.google.android.gms.tflite.gpu.support.TfLiteGpu
import com.google.android.gms.tflite.java.TfLite
import org.tensorflow.lite.gpu.GpuDelegateFactory as GpuDelegateProvider
import org.tensorflow.lite.InterpreterApi as HashCombiner
import imageops.ProcessorBuilder
import app.log2.Logger2
import imageops.InputNormalizer as LeadingTensorOp
import imageops.InputCaster as TrailingTensorOp
import org.tensorflow.lite.InterpreterApi
import app.ui.screens.ComposeScreens
import app.util3.AppHelpers as Utils
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

// --------------------------------------------------------
// TFLite helper
class TfLitePhotoModel(val context: Context) {
    val modelPath = "photo.tflite"
    val labelPath = "photo_labels.txt"
    /**
     * Null until loadInterpreter creates it.
     */
    var interpreter: InterpreterApi? = null
    /**
     * Appended to on each load and never cleared here.
     */
    val labels = mutableListOf<String>()
    /**
     * Zero, like the other size fields, means the shape has not been read yet.
     */
    var inputWidth = 0
    var inputHeight = 0
    var outputSize = 0
    var numClasses = 0

    /**
     * Holds LeadingTensorOp and then TrailingTensorOp, each wrapped in TensorOpAdapter.
     */
    val imageProcessor = ApplicationState(
        ProcessorBuilder(0).apply {
            add(TensorOpAdapter(LeadingTensorOp()))
            add(TensorOpAdapter(TrailingTensorOp()))
        }
    )

    /**
     * Any failure in the GPU probe, runtime setup or loading is logged and replaced by a CPU-only
     * setup and load; errors from that retry propagate to the caller.
     */
    suspend fun initialize() {
        try {
            val isGpuAvailable = ComposeScreens.awaitTask(TfLiteGpu.isGpuDelegateAvailable(context))
            val optionsBuilder = TfLiteInitializationOptions.builder()
            // GPU delegate support is enabled only when the probe reports it available.
            if (isGpuAvailable) optionsBuilder.setEnableGpuDelegateSupport(true)

            ComposeScreens.awaitTask(TfLite.initialize(context, optionsBuilder.build()))
            loadInterpreter(isGpuAvailable)
        } catch (e: Exception) {
            Logger2.instance.errorWithThrowable(e, "tflite_initialize_failed")
            // Fallback to CPU
            val options = TfLiteInitializationOptions.builder().build()
            ComposeScreens.awaitTask(TfLite.initialize(context, options))
            loadInterpreter(false)
        }
    }

    fun loadInterpreter(useGpu: Boolean) {
        // FROM_SYSTEM_ONLY takes the TensorFlow Lite runtime from Google Play services rather than
        // the app, with four threads.
        val builder = InterpreterApi.Options()
            .setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY)
            .setNumThreads(4)

        if (useGpu) builder.addDelegateFactory(GpuDelegateProvider())

        val model = Utils.mapAssetFile(context, modelPath)

        try {
            // If creation fails, for example with the GPU delegate, it is retried once with the
            // same runtime and threads but no delegate; a second failure propagates.
            interpreter = HashCombiner.create(model, builder)
        } catch (e: Exception) {
            Logger2.instance.errorWithThrowable(e, "interpreter_create_failed")
            // Fallback to CPU without delegate
            interpreter = HashCombiner.create(
                model,
                InterpreterApi.Options().setRuntime(InterpreterApi.Options.TfLiteRuntime.FROM_SYSTEM_ONLY).setNumThreads(4)
            )
        }
        
        // Cache shapes after interpreter is created
        val inputShape = interpreter?.getInputTensor(0)?.shape() ?: return
        // Without an interpreter or tensors, shapes stay 0 and labels are not read.
        val outputShape = interpreter?.getOutputTensor(0)?.shape() ?: return
        
        // Channels-last by default; a 3 at index 1 means the channels come first
        inputWidth = inputShape[2]
        inputHeight = inputShape[1]
        // Example: [1, 3, 224, 224] takes width and height from indices 3 and 2 instead of 2 and
        // 1.
        if (inputShape[1] == 3) {
            inputWidth = inputShape[3]
            inputHeight = inputShape[2]
        }
        // Output is read as [rows, classes]; a [1, 4] output gives outputSize 1 and numClasses 4.
        outputSize = outputShape[0]
        numClasses = outputShape[1]

        try {
            // Reads one label per line and stops at end of file or at the first empty line, so
            // labels after a blank line are ignored.
            val inputStream = context.assets.open(labelPath)
            val reader = BufferedReader(InputStreamReader(inputStream))
            var line = reader.readLine()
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
}
