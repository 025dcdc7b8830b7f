// Stand-in: fling.FlingCalculator is compose-foundation's internal FlingCalculator (the Android scroller's fling physics).
package fling

import decay.FlingConstants
import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

class FlingCalculator {
    @JvmField var friction = 0f
    @JvmField var magicPhysicalCoefficient = 0f

    class FlingInfo(@JvmField val initialVelocity: Float, @JvmField val distance: Float, @JvmField val duration: Long)

    fun splineDeceleration(velocity: Float): Double = ln(0.35f * abs(velocity) / (friction * magicPhysicalCoefficient).toDouble())

    fun flingInfo(velocity: Float): FlingInfo {
        val l = splineDeceleration(velocity)
        val decelMinusOne = FlingConstants.decelerationRate - 1.0
        return FlingInfo(
            velocity,
            (friction * magicPhysicalCoefficient * exp(FlingConstants.decelerationRate / decelMinusOne * l)).toFloat(),
            (1000.0 * exp(l / decelMinusOne)).toLong()
        )
    }
}
