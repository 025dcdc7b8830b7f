// Join: vector.PathMove, PathLine, PathRelativeLine, PathCommands and VectorDefaults are androidx.compose.ui.graphics.vector's PathNode.MoveTo/LineTo/RelativeLineTo/Close and VectorKt.DefaultFillType (see a1)
package vector

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.PathNode

typealias PathMove = PathNode.MoveTo
typealias PathLine = PathNode.LineTo
typealias PathRelativeLine = PathNode.RelativeLineTo

object PathCommands {
    @JvmField val CLOSE: PathNode = PathNode.Close
}

object VectorDefaults {
    val FILL_TYPE: PathFillType = PathFillType.NonZero
}
