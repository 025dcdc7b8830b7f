// Stand-in: tensor.TensorData is tflite-support's TensorBuffer (not served): a shaped FLOAT32 or UINT8 buffer
package tensor

import org.tensorflow.lite.DataType
import java.nio.ByteBuffer
import java.nio.ByteOrder

class TensorData private constructor(private val dataType: DataType, @JvmField val isDynamic: Boolean) {
    @JvmField var shape = IntArray(0)
    @JvmField var flatSize = 0
    @JvmField var buffer: ByteBuffer = ByteBuffer.allocateDirect(0)

    fun getDataType(): DataType = dataType

    fun getTypeSize(): Int = dataType.byteSize()

    fun loadArray(src: FloatArray, shape: IntArray) {
        val size = computeFlatSize(shape)
        require(src.size == size) { "The size of the array to be loaded does not match the specified shape." }
        if (isDynamic) {
            this.shape = shape.clone()
            flatSize = size
            buffer = ByteBuffer.allocateDirect(size * getTypeSize()).order(ByteOrder.nativeOrder())
        } else {
            require(shape.contentEquals(this.shape))
        }
        buffer.rewind()
        for (value in src) {
            if (dataType == DataType.FLOAT32) buffer.putFloat(value) else buffer.put(value.toInt().coerceIn(0, 255).toByte())
        }
    }

    val floatArray: FloatArray
        get() {
            buffer.rewind()
            return FloatArray(flatSize) { if (dataType == DataType.FLOAT32) buffer.getFloat() else (buffer.get().toInt() and 0xff).toFloat() }
        }

    companion object {
        @JvmStatic
        fun createDynamic(dataType: DataType) = TensorData(dataType, true)

        @JvmStatic
        fun ofShape(shape: IntArray, dataType: DataType) = TensorData(dataType, false).apply {
            this.shape = shape.clone()
            flatSize = computeFlatSize(shape)
            buffer = ByteBuffer.allocateDirect(flatSize * getTypeSize()).order(ByteOrder.nativeOrder())
        }

        @JvmStatic
        fun computeFlatSize(shape: IntArray): Int = shape.fold(1) { size, dimension -> size * dimension }
    }
}
