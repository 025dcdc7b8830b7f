// Stand-in: tflite-support (not served) image pipeline: TensorImage, BitmapContainer, ImageProcessor and its Builder, TensorOperatorWrapper, NormalizeOp(0, 255), CastOp(FLOAT32)
package imageops

import android.graphics.Bitmap
import org.tensorflow.lite.DataType
import tensor.TensorData

/** BitmapContainer: an RGB bitmap turned into an [height, width, 3] tensor. */
class BitmapSource(val bitmap: Bitmap) {
    fun toTensor(dataType: DataType): TensorData {
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val values = FloatArray(pixels.size * 3)
        pixels.forEachIndexed { i, p ->
            values[i * 3] = ((p shr 16) and 0xff).toFloat()
            values[i * 3 + 1] = ((p shr 8) and 0xff).toFloat()
            values[i * 3 + 2] = (p and 0xff).toFloat()
        }
        return TensorData.createDynamic(dataType).apply { loadArray(values, intArrayOf(bitmap.height, bitmap.width, 3)) }
    }
}

/** TensorImage: holds a bitmap container or an already built tensor. */
class TensorImage(val dataType: DataType) {
    var container: BitmapSource? = null
    var tensor: TensorData? = null

    fun build(): TensorData = tensor ?: requireNotNull(container) { "TensorImage has no image" }.toTensor(dataType)
}

interface TensorOperator {
    fun apply(input: TensorData): TensorData
}

private fun TensorData.mapValues(dataType: DataType, op: (Float) -> Float): TensorData {
    val values = floatArray
    for (i in values.indices) values[i] = op(values[i])
    return TensorData.createDynamic(dataType).also { it.loadArray(values, shape) }
}

/** NormalizeOp(mean 0, stddev 255): pixel values to 0..1 floats. */
class InputNormalizer : TensorOperator {
    override fun apply(input: TensorData): TensorData = input.mapValues(DataType.FLOAT32) { it / 255f }
}

/** CastOp(FLOAT32). */
class InputCaster : TensorOperator {
    override fun apply(input: TensorData): TensorData =
        if (input.getDataType() == DataType.FLOAT32) input else input.mapValues(DataType.FLOAT32) { it }
}

/** TensorOperatorWrapper: runs a tensor operator on an image's tensor. */
class OperatorWrapper(private val operator: TensorOperator) {
    fun apply(image: TensorImage): TensorImage {
        val output = operator.apply(image.build())
        return TensorImage(output.getDataType()).also { it.tensor = output }
    }
}

/** ImageProcessor.Builder: operators run in the order they are added. */
class ProcessorBuilder(capacity: Int) {
    val operators = ArrayList<OperatorWrapper>(capacity)

    fun registerEvent(operator: OperatorWrapper) {
        operators.add(operator)
    }

    fun add(operator: OperatorWrapper) = registerEvent(operator)
}

class ImageProcessor(private val builder: ProcessorBuilder) {
    fun process(image: TensorImage): TensorImage = builder.operators.fold(image) { current, op -> op.apply(current) }
}
