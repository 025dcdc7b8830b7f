// Stand-in: decay.* are compose-foundation's internal fling constants and AndroidFlingSpline.
package decay

import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.ln

object FlingConstants {
    @JvmField val decelerationRate: Double = ln(0.78) / ln(0.9)
}

object FlingDefaults {
    @JvmStatic val scrollFriction: Float get() = ViewConfiguration.getScrollFriction()
}

object FlingSpline {
    class Result(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)

    private const val SAMPLES = 100
    private val positions = FloatArray(SAMPLES + 1).also { p ->
        var xMin = 0f
        for (i in 0 until SAMPLES) {
            val alpha = i.toFloat() / SAMPLES
            var xMax = 1f
            var x: Float
            var coef: Float
            while (true) {
                x = xMin + (xMax - xMin) / 2f
                coef = 3f * x * (1f - x)
                val tx = coef * ((1f - x) * 0.5f + x) + x * x * x
                if (abs(tx - alpha) < 1e-5) break
                if (tx > alpha) xMax = x else xMin = x
            }
            p[i] = coef * ((1f - x) * 0.175f + x * 0.35f) + x * x * x
        }
        p[SAMPLES] = 1f
    }

    @JvmStatic
    fun deriveSpline(time: Float): Result {
        val index = (SAMPLES * time).toInt()
        if (index >= SAMPLES) return Result(1f, 0f)
        val tInf = index.toFloat() / SAMPLES
        val velocity = (positions[index + 1] - positions[index]) * SAMPLES
        return Result(positions[index] + (time - tInf) * velocity, velocity)
    }
}
