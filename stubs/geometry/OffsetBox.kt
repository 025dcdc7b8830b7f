// Join: geometry.OffsetBox is androidx.compose.ui.geometry.Offset boxed; packed is its Long form (see geometry.SizeFactory)
package geometry

import androidx.compose.ui.geometry.Offset

typealias OffsetBox = Offset

val Offset.packed: Long get() = SizeFactory.pack(x, y)
