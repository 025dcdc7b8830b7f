// Stand-in: image.ImageSource is tflite-support's ImageContainer (not served)
package image

import org.tensorflow.lite.DataType
import tensor.TensorData

interface ImageSource : Cloneable {
    fun toTensorImage(dataType: DataType): TensorData
    fun getBytesPerPixel(): Int
    public override fun clone(): Any
}
