@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package L1

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** R8's merged offset lambda; kind 18: BottomSheetLayout's sheet, moved down by the drag offset of [captured] (an S7.k_2). */
class b_2(private val captured: Any?, private val kind: Int) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset {
        val offset = (captured as S7.k_2).e.offset
        return IntOffset(0, if (offset.isNaN()) 0 else offset.roundToInt())
    }
}
