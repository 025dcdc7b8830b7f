// Join: q0.B_2.a is the measure policy of foundation text selection's SimpleLayout: every child measured with the incoming constraints, placed at 0,0, the layout as big as the largest
package q0

import androidx.compose.ui.layout.MeasurePolicy

object B_2 {
    @JvmField
    val a = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.fold(0) { maxWidth, placeable -> maxOf(maxWidth, placeable.width) }
        val height = placeables.fold(0) { maxHeight, placeable -> maxOf(maxHeight, placeable.height) }
        layout(width, height) { placeables.forEach { it.place(0, 0) } }
    }
}
