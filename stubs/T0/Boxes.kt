// Join: T0.Boxes boxes androidx.compose.ui.geometry value classes for Java callers (Java cannot call a value class constructor)
@file:JvmName("Boxes")

package T0

/** Offset from its packed long, boxed. */
fun offset(packed: Long): Any = c_2(packed)
