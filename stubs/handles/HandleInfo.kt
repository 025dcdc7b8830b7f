// Stand-in: handles.HandleInfo is Compose foundation's SelectableInfo (internal there): one selectable text's raw handle offsets, which handle moves, and its layout
package handles

import selection.SelectionRange
import androidx.compose.ui.text.TextLayoutResult

class HandleInfo(
    val selectableId: Long,
    val startOffset: Int,
    val endOffset: Int,
    val isStartHandle: Boolean,
    val textLayoutResult: TextLayoutResult
) {
    val text: String get() = textLayoutResult.layoutInput.text.text

    fun anchorAt(offset: Int): SelectionRange.AnchorInfo =
        SelectionRange.AnchorInfo(textLayoutResult.getBidiRunDirection(offset), offset, selectableId)
}
