// Stand-in: app.textselect.HandleDragTracker is compose foundation's TextFieldSelectionManager (internal) as DispatchLambda kind 15 reads it: the dragged handle, its position, the field value (selection packed start-high/end-low), the offset mapping and the field's text state (its text and layout result proxy)
package app.textselect

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import app.geometry.PointOffset
import app.geometryops.Offsets
import app.textfield.HandleKind

class HandleDragTracker(val offsetMapping: OffsetMapping) {
    var textState: TextState? = null
    val handleState: MutableState<HandleKind?> = mutableStateOf(null)
    var value = TextFieldValue()
    var currentDragPosition: PointOffset? = null

    fun dragPosition(): PointOffset? = currentDragPosition
    fun fieldValue(): FieldValue = FieldValue((value.selection.start.toLong() shl 32) or (value.selection.end.toLong() and 0xffffffffL))
}

class FieldValue(val selection: Long)

class TextInput(val text: AnnotatedString)

class TextState(var input: TextInput?, private var proxy: LayoutProxy?) {
    fun layoutResult(): LayoutProxy? = proxy
}

/** TextLayoutResultProxy: translate moves a decoration-box position into the inner text field (innerOffset is that field's packed offset). */
class LayoutProxy(val layout: TextLayoutResult, private val innerOffset: Long) {
    fun translate(position: Long): Long = Offsets.pack(
        PointOffset.x(position) - PointOffset.x(innerOffset),
        Float.fromBits(position.toInt()) - Float.fromBits(innerOffset.toInt()),
    )
}
