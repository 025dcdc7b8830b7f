// Stand-in: pointer is compose ui's pointer-input internals (internal in the library), with offsets and ids in their packed Long form: PointerInputData is PointerInputEventData, PointerRecord the producer's PointerInputData, PositionCalculator its screen-to-local mapping.
package pointer

class PointerInputData(
    val id: Long,
    val uptime: Long,
    val screenPosition: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    /** The HistoricalChange entries (an experimental type, kept out of the signature). */
    val historical: List<Any>,
    val scrollDelta: Long,
    val originalPosition: Long,
)

class PointerRecord(val uptime: Long, val screenPosition: Long, val down: Boolean)

interface PositionCalculator {
    fun screenToLocal(position: Long): Long
}
