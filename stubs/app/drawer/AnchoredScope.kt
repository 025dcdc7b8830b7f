// Stand-in: app.drawer.AnchoredScope is the anchored-drag scope over a draggable's state (offset and lastVelocity as float states)
package app.drawer

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

class AnchoredScope(val state: DragTarget)

class DragTarget {
    val offset: MutableFloatState = mutableFloatStateOf(Float.NaN)
    val lastVelocity: MutableFloatState = mutableFloatStateOf(0f)
}
