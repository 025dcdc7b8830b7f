// Stand-in: selection.SelectionRange is Compose foundation's text Selection (internal there): start and end anchors and whether the handles crossed; selection.RemoteApplicant its selection BoundaryFunction (DEFAULT = word, ALTERNATE = paragraph)
package selection

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection
import handles.HandleInfo

data class SelectionRange(val start: AnchorInfo, val end: AnchorInfo, val handlesCrossed: Boolean = false) {
    data class AnchorInfo(val direction: ResolvedTextDirection, val offset: Int, val selectableId: Long)
}

enum class RemoteApplicant {
    DEFAULT {
        override fun boundary(info: HandleInfo, offset: Int): TextRange = info.textLayoutResult.getWordBoundary(offset)
    },
    ALTERNATE {
        override fun boundary(info: HandleInfo, offset: Int): TextRange {
            val text = info.text
            val start = if (offset == 0) 0 else text.lastIndexOf('\n', offset - 1) + 1
            val end = text.indexOf('\n', offset).let { if (it < 0) text.length else it }
            return TextRange(start, end)
        }
    };

    abstract fun boundary(info: HandleInfo, offset: Int): TextRange
}
