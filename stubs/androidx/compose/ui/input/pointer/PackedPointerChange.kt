// Join: PointerInputChange built from packed ids and offsets (the library's own constructor with the original position is internal)
package androidx.compose.ui.input.pointer

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.geometry.Offset

private fun offset(packed: Long) = Offset(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

private fun pointerType(value: Int) = when (value) {
    1 -> PointerType.Touch
    2 -> PointerType.Mouse
    3 -> PointerType.Stylus
    4 -> PointerType.Eraser
    else -> PointerType.Unknown
}

@OptIn(ExperimentalComposeUiApi::class)
fun PointerInputChange(
    id: Long, uptimeMillis: Long, position: Long, pressed: Boolean, pressure: Float, previousUptimeMillis: Long,
    previousPosition: Long, previousPressed: Boolean, type: Int, historical: List<HistoricalChange>, scrollDelta: Long,
    originalEventPosition: Long,
): PointerInputChange = PointerInputChange(
    PointerId(id), uptimeMillis, offset(position), pressed, pressure, previousUptimeMillis, offset(previousPosition),
    previousPressed, false, pointerType(type), historical, offset(scrollDelta)
)
