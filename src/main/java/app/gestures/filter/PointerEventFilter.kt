package app.gestures.filter

import androidx.compose.ui.input.pointer.PointerEvent

/** Decides which pointer events the transform gesture handles; the others pass through untouched. */
fun interface PointerEventFilter {
    fun accepts(event: PointerEvent): Boolean
}
