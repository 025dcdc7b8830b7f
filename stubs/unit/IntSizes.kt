// Join: unit.IntSizes is androidx.compose.ui.unit.IntSize's static helpers on the packed value (equals-impl0)
package unit

object IntSizes {
    fun isEqual(size: Long, other: Long): Boolean = size == other
}
