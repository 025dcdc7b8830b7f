/*
 * Holds two unrelated three-argument bodies chosen by kind, with one shared instance of each in
 * the companion. Kind 0 takes a Marker and a Composer and emits the passport pickup hint. Kind 1
 * takes a ClipPath, which must be an AndroidPath, and a Size, and traces a triangle into it.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import com.google.android.gms.maps.model.Marker
import kotlin.jvm.internal.Lambda
import kotlin.jvm.functions.Function3
import androidx.compose.ui.Modifier
import graphics.ClipPath
import androidx.compose.ui.graphics.AndroidPath
import androidx.compose.ui.geometry.Size
import ui.density.LayoutDirection
import kotlin.Unit

class MarkerContentLambda(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // kind selects which of the grouped lambda bodies runs
        when (kind) {
            0 -> {
                p1 as Marker
                p2 as Composer
                (p3 as Number).toInt()
                PickupScreens.PassportPickupHint(
                    androidx.compose.foundation.layout.a_2.q(Modifier, 0.0f, 0.0f, 0.0f, 4, 7),
                    p2,
                    6,
                    0,
                )
            }
            else -> {
                val clipPath = p1 as ClipPath
                val size = p2 as Size
                (p3 as LayoutDirection)
                val androidPath = clipPath as AndroidPath
                // For a 100 by 40 size, the path runs from (0,0) to (50,40) to (100,0), which
                // forms a triangle whose point sits at the bottom centre.
                androidPath.moveTo(0.0f, 0.0f)
                androidPath.lineTo(size.width / 2.0f, size.height)
                androidPath.lineTo(size.width, 0.0f)
            }
        }
        return Unit
    }

    companion object {
        @JvmField
        val MarkerContent = MarkerContentLambda(3, 0)

        @JvmField
        val TriangleDraw = MarkerContentLambda(3, 1)
    }
}
