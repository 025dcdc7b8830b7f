// Join: recycling.BitmapPool is the camera library's shared list of recycled frame bitmaps (callers lock it and cap its size)
package recycling

import android.graphics.Bitmap

object BitmapPool {
    @JvmField val pool: MutableList<Bitmap> = ArrayList()
}
