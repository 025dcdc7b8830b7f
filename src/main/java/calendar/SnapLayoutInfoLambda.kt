/*
 * Supplies one shared function of a Density and two Floats that always returns 0f; the instance is
 * created once in the companion object.
 */
package calendar

import androidx.compose.ui.unit.Density
import kotlin.jvm.internal.Lambda

class SnapLayoutInfoLambda(arity: Int) :
    Lambda<Float>(arity),
    Function3<Density, Float, Float, Float> {
    override fun invoke(
        density: Density,
        p1: Float,
        p2: Float,
    ): Float = 0f

    companion object {
        @JvmField
        val instance: SnapLayoutInfoLambda = SnapLayoutInfoLambda(3)
    }
}
