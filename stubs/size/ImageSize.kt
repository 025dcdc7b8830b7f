// Stand-in: size.* are coil 1.x's Size, OriginalSize and PixelSize (coil 2 is served, without these)
package size

sealed class ImageSize

object OriginalSize : ImageSize()

data class PixelSize(@JvmField val width: Int, @JvmField val height: Int) : ImageSize()
