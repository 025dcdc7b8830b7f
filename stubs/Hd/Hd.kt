// Join: Hd.d_2 is an R8-merged bag (foundation BorderKt, navigation-compose NavHostKt, CoroutineContext.plus)
package Hd

import androidx.compose.foundation.border
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavHostController
import e0.colorOf
import e0.dpOf
import kotlin.coroutines.CoroutineContext

object d_2 {
    /** border(width, color, shape). */
    @JvmStatic fun J(m: Modifier, width: Any?, color: Any?, shape: Shape): Modifier = m.border(dpOf(width), colorOf(color), shape)

    /** border(width, brush, shape). */
    @JvmStatic fun K(m: Modifier, width: Any?, brush: Brush, shape: Shape): Modifier = m.border(dpOf(width), brush, shape)

    /** The value of NavHost's Boolean state delegate (inPredictiveBack). */
    @JvmStatic fun w(state: androidx.compose.runtime.MutableState<*>): Boolean = state.value as Boolean

    /** Whether bit [bit] of [value] is set. */
    @JvmStatic fun b0(value: Byte, bit: Int): Boolean = (value.toInt() shr bit) and 1 != 0

    /** context + other. */
    @JvmStatic fun f0(context: CoroutineContext, other: CoroutineContext): CoroutineContext = context + other

    /** NavHost(navController, startDestination, modifier, contentAlignment, route, enter, exit, popEnter, popExit, sizeTransform, builder): sizeTransform is not in the served navigation-compose, so its slot is dropped. */
    @JvmStatic fun u(
        controller: NavHostController, start: String, modifier: Modifier?, alignment: Alignment?, route: String?, enter: Function1<*, *>?,
        exit: Function1<*, *>?, popEnter: Function1<*, *>?, popExit: Function1<*, *>?, sizeTransform: Any?, builder: Function1<*, *>,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = NavJvm.navHost(controller, start, modifier, alignment, route, enter, exit, popEnter, popExit, builder, composer, changed, defaults and 0x1ff)
}
