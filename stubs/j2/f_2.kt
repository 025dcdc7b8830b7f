// Join: j2.f_2 is an R8-merged bag of kotlin.ranges (coerceIn/AtMost/AtLeast) and androidx.core.os.bundleOf
package j2

import android.os.Bundle
import androidx.core.os.bundleOf

object f_2 {
    @JvmStatic fun p(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
    @JvmStatic fun o(value: Float, minimumValue: Float): Float = value.coerceAtLeast(minimumValue)
    @JvmStatic fun s(value: Float, minimumValue: Float, maximumValue: Float): Float = value.coerceIn(minimumValue, maximumValue)
    @JvmStatic fun u(value: Long, minimumValue: Long, maximumValue: Long): Long = value.coerceIn(minimumValue, maximumValue)
    @JvmStatic fun j(vararg pairs: Pair<String, Any?>): Bundle = bundleOf(*pairs)
}
