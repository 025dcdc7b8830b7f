// Join: PointerInputChange built from packed ids, offsets and pointer type, as the library's own producer builds it (its constructor taking the original position is internal: a copy keeps the first position as the original)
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

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalComposeUiApi::class)
fun PointerInputChange(
    id: Long, uptimeMillis: Long, position: Long, pressed: Boolean, pressure: Float, previousUptimeMillis: Long,
    previousPosition: Long, previousPressed: Boolean, type: Int, historical: List<Any>, scrollDelta: Long,
    originalEventPosition: Long,
): PointerInputChange = PointerInputChange(
    PointerId(id), uptimeMillis, offset(originalEventPosition), pressed, pressure, previousUptimeMillis, offset(previousPosition),
    previousPressed, false, pointerType(type), offset(scrollDelta)
).copy(
    PointerId(id), uptimeMillis, offset(position), pressed, pressure, previousUptimeMillis, offset(previousPosition),
    previousPressed, pointerType(type), historical as List<HistoricalChange>, offset(scrollDelta)
)
