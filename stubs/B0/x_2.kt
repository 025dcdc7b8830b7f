// Join: B0.x_2 is compose-runtime's ControlledComposition (z = recordWriteOf)
package B0

import androidx.compose.runtime.ControlledComposition

typealias x_2 = ControlledComposition

fun ControlledComposition.z(value: Any?) = recordWriteOf(value!!)
