package app.vector2

import app.vector.VectorImage

/**
 * Entry holding a [VectorImage] and its configuration flags.
 */
data class ImageVectorEntry(val imageVector: VectorImage, val configFlags: Int)
