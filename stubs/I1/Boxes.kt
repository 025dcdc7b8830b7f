// Join: I1.Boxes boxes androidx.compose.ui.unit value classes for Java callers (Java cannot call a value class constructor)
@file:JvmName("Boxes")

package I1

import androidx.compose.ui.unit.Dp

/** Dp(value), boxed. */
fun dp(value: Float): Any = Dp(value)
