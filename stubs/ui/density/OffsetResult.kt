// Join: ui.density.OffsetResult(packed) is compose ui-unit's IntOffset boxed from its packed Long (x high 32 bits, y low); OffsetResult.x / y are Velocity's components
package ui.density

import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity

object OffsetResult {
    operator fun invoke(packed: Long): IntOffset = IntOffset((packed shr 32).toInt(), packed.toInt())
    @JvmStatic fun x(velocity: Velocity): Float = velocity.x
    @JvmStatic fun y(velocity: Velocity): Float = velocity.y
}
