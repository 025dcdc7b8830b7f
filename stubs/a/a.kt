// Join: a.a_2 is an R8-merged bag (ui AlphaKt, foundation CanvasKt, ui-unit IntOffset, dagger Preconditions)
package a

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.IntOffset

object a_2 {
    /** IntOffset(x, y). */
    @JvmStatic fun l(x: Int, y: Int): IntOffset = IntOffset(x, y)

    /** alpha(alpha). */
    @JvmStatic fun z(m: Modifier, alpha: Float): Modifier = m.alpha(alpha)

    /** Canvas(modifier, onDraw). */
    @JvmStatic fun d(m: Modifier, onDraw: Function1<*, *>, composer: Composer, changed: Int) = CanvasJvm.canvas(m, onDraw, composer, changed)

    /** dagger's Preconditions.checkBuilderRequirement(requirement, clazz). */
    @JvmStatic fun <T> B(clazz: Class<T>, requirement: T?) = dagger.internal.Preconditions.checkBuilderRequirement(requirement, clazz)
}
