// Stand-in: comparators.OrderingRule is CameraX's CompareSizesByArea (CameraX, not served): sizes by pixel count.
package comparators

import android.util.Size

class OrderingRule(private val kind: Int) : Comparator<Size> {
    override fun compare(a: Size, b: Size): Int = java.lang.Long.signum(a.width.toLong() * a.height - b.width.toLong() * b.height)
}
