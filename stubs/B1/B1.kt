// Join: B1 is androidx.compose.ui.text.input (H_2 = TextFieldValue, z_2 = OffsetMapping, T_2 = VisualTransformation)
package B1

import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

typealias H_2 = TextFieldValue
typealias z_2 = OffsetMapping
typealias T_2 = VisualTransformation

/** TextFieldValue: b = the selection's packed value (start in the high half, end in the low half). */
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** OffsetMapping: D0 = originalToTransformed, l0 = transformedToOriginal. */
fun OffsetMapping.D0(offset: Int): Int = originalToTransformed(offset)
fun OffsetMapping.l0(offset: Int): Int = transformedToOriginal(offset)
