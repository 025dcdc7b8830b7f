/*
 * Hands the stored width, height and quality, together with each CompressionSpec it receives, to
 * d_2.L.
 */
package app.checkout.models

import com.bumptech.glide.d_2
import compression.CompressionSpec

class ImageCompressAction(
    private val width: Int,
    private val height: Int,
    private val quality: Int
) : (CompressionSpec) -> Unit {
    override fun invoke(compress: CompressionSpec) {
        d_2.L(compress, width, height, quality, 4)
    }
}
