// Join: T0 is androidx.compose.ui.geometry (c_2 = Offset, d_2 = Rect, f_2 = Size)
package T0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size

typealias c_2 = Offset
typealias d_2 = Rect
typealias f_2 = Size

/** Offset and Size boxes: a = the packed value, x or width as float bits in the high half. */
val Offset.a: Long get() = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
/** The boxes from the packed long (Number: the library's own Long constructors are internal and would clash). */
fun c_2(packed: Number): Offset = packed.toLong().let { Offset(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
fun Offset.Companion.e(packed: Long): Float = c_2(packed).x
fun Offset.Companion.f(packed: Long): Float = c_2(packed).y
fun f_2(packed: Number): Size = packed.toLong().let { Size(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
fun Size.Companion.d(packed: Long): Float = f_2(packed).width
