// Stand-in: graphics.PathNode is androidx.core.graphics.PathParser.PathDataNode (its constructors are package-private): a command letter and its values; toPath draws the nodes through PathParser
package graphics

import android.graphics.Path
import androidx.core.graphics.PathParser

class PathNode(val params: FloatArray, val type: Char) {
    constructor(other: PathNode) : this(other.params.copyOf(), other.type)

    companion object {
        /** Adds the nodes' drawing to [path]. */
        fun toPath(nodes: Array<PathNode>, path: Path) {
            val data = nodes.joinToString(" ") { node -> node.type + node.params.joinToString(",") }
            if (data.isNotEmpty()) path.addPath(PathParser.createPathFromPathData(data))
        }
    }
}
