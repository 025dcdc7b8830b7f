// Join: PathBuilder's members under machine-made names (the builder is B0.b1_2): p moveTo, m lineTo, n lineToRelative, k horizontalLineTo, s verticalLineToRelative, f close, b nodes
package a1

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

fun PathBuilder.p(x: Float, y: Float): PathBuilder = moveTo(x, y)
fun PathBuilder.m(x: Float, y: Float): PathBuilder = lineTo(x, y)
fun PathBuilder.n(dx: Float, dy: Float): PathBuilder = lineToRelative(dx, dy)
fun PathBuilder.k(x: Float): PathBuilder = horizontalLineTo(x)
fun PathBuilder.s(dy: Float): PathBuilder = verticalLineToRelative(dy)
fun PathBuilder.f(): PathBuilder = close()
val PathBuilder.b: List<PathNode> get() = nodes
