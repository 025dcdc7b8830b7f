// Join: g1 is androidx.compose.ui.input.pointer (y_2 = AwaitPointerEventScope, f_2 = PointerEvent, n_2 = PointerInputChange, A_2 = PointerInputScope)
package g1

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerInputChange

typealias y_2 = androidx.compose.ui.input.pointer.AwaitPointerEventScope
typealias f_2 = PointerEvent
typealias n_2 = PointerInputChange
typealias A_2 = androidx.compose.ui.input.pointer.PointerInputScope

/** PointerEvent.a is its changes. */
val PointerEvent.a: List<PointerInputChange> get() = changes

/** PointerInputChange: a() consumes it, b() is isConsumed, d is pressed. */
fun PointerInputChange.a() = consume()
fun PointerInputChange.b(): Boolean = isConsumed
val PointerInputChange.d: Boolean get() = pressed
