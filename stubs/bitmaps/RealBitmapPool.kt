// Stand-in: bitmaps.RealBitmapPool is coil 1.x's RealBitmapPool, here holding no recycled bitmaps: get makes a new one
package bitmaps

import android.graphics.Bitmap

class RealBitmapPool {
    fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap = Bitmap.createBitmap(width, height, config)
}
