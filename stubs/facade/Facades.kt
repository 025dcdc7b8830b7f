// Join: facade.* stand for Compose file facades that Kotlin cannot name (PaddingKt, SizeKt, BackgroundKt in foundation, AndroidCompositionLocals_androidKt in ui); each forwarder restores the $default mask
package facade

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

private fun dpOr(value: Float, mask: Int, bit: Int, default: Dp): Dp = if (mask and bit != 0) default else value.dp

object PaddingKt {
    @JvmStatic fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(horizontal = dpOr(horizontal, mask, 1, 0.dp), vertical = dpOr(vertical, mask, 2, 0.dp))
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start = start.dp, top = top.dp, end = end.dp, bottom = bottom.dp)
    @JvmStatic fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            start = dpOr(start, mask, 1, 0.dp), top = dpOr(top, mask, 2, 0.dp),
            end = dpOr(end, mask, 4, 0.dp), bottom = dpOr(bottom, mask, 8, 0.dp)
        )
}

object SizeKt {
    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
    @JvmStatic fun wrapContentHeight(modifier: Modifier): Modifier = modifier.wrapContentHeight()
    @JvmStatic fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(dpOr(minWidth, mask, 1, Dp.Unspecified), dpOr(minHeight, mask, 2, Dp.Unspecified))
}

object BackgroundKt {
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
    @JvmStatic fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)
}

object AndroidCompositionLocals_androidKt {
    @JvmField val b = LocalContext
}

/** LayoutWeightElement(weight, fill) is internal: the weight modifier that RowScope/ColumnScope.weight makes. */
fun LayoutWeightElement(weight: Float, fill: Boolean): Modifier = e0.p0_2.a(Modifier, weight, fill)
