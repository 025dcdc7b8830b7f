// Join: app.vector.H_2.a is androidx.compose.ui.graphics.vector.VectorKt.DefaultFillType (PathFillType.NonZero)
package app.vector

import androidx.compose.ui.graphics.PathFillType

object H_2 {
    val a: PathFillType = PathFillType.NonZero
}
