// Join: app.ui.compose4.W_2 is androidx.compose.ui.layout.Placeable.PlacementScope's placing calls (static after R8), X_2 is Placeable
package app.ui.compose4

import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

typealias X_2 = Placeable

/** Placeable.width (a_4) and height (b). */
val Placeable.a_4: Int get() = width
val Placeable.b: Int get() = height

object W_2 {
    /** placeRelative(placeable, x, y). */
    @JvmStatic fun g(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelative(x, y) }

    /** place(placeable, x, y). */
    @JvmStatic fun d(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /** placeRelativeWithLayer(placeable, x, y). */
    @JvmStatic fun i(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.placeRelativeWithLayer(x, y) }

    /** place(placeable, offset), the offset boxed or packed (x high, y low). */
    @JvmStatic fun j(scope: Placeable.PlacementScope, placeable: Placeable, offset: Any) = with(scope) { placeable.place(intOffset(offset)) }

    /** placeRelative(placeable, offset). */
    @JvmStatic fun m(scope: Placeable.PlacementScope, placeable: Placeable, offset: Any) = with(scope) { placeable.placeRelative(intOffset(offset)) }

    private fun intOffset(v: Any): IntOffset = if (v is IntOffset) v else (v as Long).let { IntOffset((it shr 32).toInt(), it.toInt()) }

    /** place(placeable, 0, 0). */
    @JvmStatic fun a(scope: Placeable.PlacementScope, placeable: Placeable) = with(scope) { placeable.place(0, 0) }
}
