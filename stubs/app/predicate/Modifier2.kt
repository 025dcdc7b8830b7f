// Join: app.predicate.Modifier2, ModifierCompanion and Alignment are androidx.compose.ui's Modifier, Modifier.Companion and Alignment
package app.predicate

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

typealias Modifier2 = Modifier
typealias ModifierCompanion = Modifier.Companion
typealias EmptyModifier = Modifier.Companion
typealias Alignment = androidx.compose.ui.Alignment

/** The companion object is the empty Modifier. */
val Modifier.Companion.instance: Modifier get() = this
val Modifier.Companion.INSTANCE: Modifier get() = this
@get:JvmName("getInstanceCapitalized")
val Modifier.Companion.Instance: Modifier get() = this
val Modifier.Companion.empty: Modifier get() = this

/** padding(horizontal, vertical) with R8's default mask: bit 0 leaves horizontal, bit 1 vertical at 0. */
fun Modifier.Companion.symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
    modifier.padding(
        horizontal = if (mask and 1 != 0) Dp(0f) else Dp(horizontal),
        vertical = if (mask and 2 != 0) Dp(0f) else Dp(vertical),
    )

/** padding(start, top, end, bottom) with R8's default mask, one bit a side in that order. */
fun Modifier.Companion.edgePadding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(
        start = if (mask and 1 != 0) Dp(0f) else Dp(start),
        top = if (mask and 2 != 0) Dp(0f) else Dp(top),
        end = if (mask and 4 != 0) Dp(0f) else Dp(end),
        bottom = if (mask and 8 != 0) Dp(0f) else Dp(bottom),
    )

val androidx.compose.ui.Alignment.Companion.Default: androidx.compose.ui.Alignment get() = TopStart
val androidx.compose.ui.Alignment.Companion.center: androidx.compose.ui.Alignment get() = Center
val androidx.compose.ui.Alignment.Companion.topStart: androidx.compose.ui.Alignment get() = TopStart
val androidx.compose.ui.Alignment.Companion.bottomStart: androidx.compose.ui.Alignment get() = BottomStart
val androidx.compose.ui.Alignment.Companion.centerVertically: androidx.compose.ui.Alignment.Vertical get() = CenterVertically
val androidx.compose.ui.Alignment.Companion.centerHorizontally: androidx.compose.ui.Alignment.Horizontal get() = CenterHorizontally
