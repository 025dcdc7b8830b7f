// Join: helpers shared by the foundation/material/animation joins (Dp, Color and TextUnit from the raw numbers the minified callers pass; calling a composable with an explicit Composer)
package e0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

fun dpOf(n: Any?): Dp = when (n) { is Dp -> n; is Number -> Dp(n.toFloat()); else -> Dp.Unspecified }

/** A Color passed boxed or as its packed long (0L stands for the default at a masked position). */
fun colorOf(x: Any?): Color = when (x) { is Color -> x; is Long -> Color(x.toULong()); else -> Color.Unspecified }

/** A TextUnit passed boxed or packed (type bits 0x1_0000_0000 = sp, 0x2_0000_0000 = em, low 32 bits the float). */
fun textUnitOf(x: Any?): TextUnit = when (x) {
    is TextUnit -> x
    is Long -> when (x and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(x.toInt()).sp
        0x200000000L -> Float.fromBits(x.toInt()).em
        else -> TextUnit.Unspecified
    }
    else -> TextUnit.Unspecified
}

fun Int.bit(i: Int): Boolean = (this shr i) and 1 != 0

/** Runs [content] in the caller's composition through its JVM function type. */
@Suppress("UNCHECKED_CAST")
fun Composer.compose(content: @Composable () -> Unit) {
    (content as Function2<Composer, Int, Unit>).invoke(this, 0)
}

/** Like [compose], for a composable that returns a value. */
fun <T> Composer.composeValue(content: @Composable () -> T): T {
    var r: Any? = null
    compose { r = content() }
    @Suppress("UNCHECKED_CAST") return r as T
}
