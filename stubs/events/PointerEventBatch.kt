// Stand-in: events.PointerEventBatch is compose ui's PointerInputEvent (internal in the library): one motion event's pointers.
package events

import android.view.MotionEvent
import pointer.PointerInputData

class PointerEventBatch(val uptime: Long, val pointers: List<PointerInputData>, val motionEvent: MotionEvent?)
