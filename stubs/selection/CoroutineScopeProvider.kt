// Stand-in: selection.CoroutineScopeProvider is Compose foundation's TextFieldSelectionManager (internal there) as the merged mouse-selection observer drives it; state is the field's laid-out text
package selection

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import app.dispatch8.CallbackDispatcher
import app.imaging.DynamicHolder
import handles.HandleInfo
import textfield.HandleState

class CoroutineScopeProvider(private var value: TextFieldValue, private val onValueChange: (TextFieldValue) -> Unit) {
    class FieldState(@JvmField var layout: TextLayoutResult?) {
        fun layoutResult(): TextLayoutResult? = layout
    }

    @JvmField var state: FieldState? = null
    @JvmField var focusRequester: FocusRequester? = null
    @JvmField var isEnabled = true
    @JvmField var dragBeginPosition = 0L
    @JvmField var dragBeginOffsetInText = -1
    @JvmField var selectionMode = false
    @JvmField var showFloatingToolbar = false
    @JvmField var handle = HandleState.None

    fun enabled(): Boolean = isEnabled
    fun currentValue(): TextFieldValue = value

    fun enterSelectionMode(showFloatingToolbar: Boolean) {
        selectionMode = true
        this.showFloatingToolbar = showFloatingToolbar
    }

    fun setHandleState(handleState: HandleState) {
        handle = handleState
    }

    companion object {
        /**
         * Moves the selection to the text offset under [position] (a packed Offset): a new selection starts there, an
         * extended one keeps its start. [adjustment] snaps the raw range; the field's value changes only when the
         * selection does. Answers the new selection.
         */
        @JvmStatic fun updateSelection(
            manager: CoroutineScopeProvider,
            value: TextFieldValue?,
            position: Long,
            isStartOfSelection: Boolean,
            isStartHandle: Boolean,
            adjustment: CallbackDispatcher?,
            isTouchBasedSelection: Boolean
        ): TextRange {
            val layout = manager.state?.layoutResult() ?: return TextRange.Zero
            val current = value ?: return TextRange.Zero
            val point = Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt()))
            val offset = layout.getOffsetForPosition(point)
            if (isStartOfSelection) manager.dragBeginOffsetInText = offset
            val start = if (isStartOfSelection) offset else current.selection.start
            val end = if (isStartHandle && !isStartOfSelection) current.selection.end else offset
            val info = HandleInfo(1L, if (isStartHandle) offset else start, end, isStartHandle, layout)
            val previous = if (isStartOfSelection || isTouchBasedSelection) null
            else SelectionRange(info.anchorAt(current.selection.start), info.anchorAt(current.selection.end), current.selection.reversed)
            val range = adjustment?.resolveState(DynamicHolder(previous, info))
                ?: SelectionRange(info.anchorAt(info.startOffset), info.anchorAt(info.endOffset), info.startOffset > info.endOffset)
            val selection = TextRange(range.start.offset, range.end.offset)
            if (selection != current.selection) {
                val newValue = current.copy(selection = selection)
                manager.value = newValue
                manager.onValueChange(newValue)
            }
            return selection
        }
    }
}
