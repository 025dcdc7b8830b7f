// Stand-in: gestures.DragState, DragDelta and PointerScope are the drag plumbing of foundation's draggable (internal to the library): the channel of drag events, a delta event (an Offset packed), and the receiver of animated drag steps
package gestures

import kotlinx.coroutines.channels.SendChannel

/** A drag step: the moved distance as a packed Offset. */
class DragDelta(val delta: Long)

/** The drag node's event channel; null while no drag is being tracked. */
class DragState {
    var events: SendChannel<DragDelta>? = null
}

/** Receives each step of an animated drag: the value reached and its velocity. */
fun interface PointerScope {
    fun onDelta(value: Float, velocity: Float)
}
