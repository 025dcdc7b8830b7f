// Join: style.TextAlignValue(value) is compose ui-text's TextAlign boxed from its Int value (G1.i_2)
package style

import androidx.compose.ui.text.style.TextAlign

fun TextAlignValue(value: Int): TextAlign = G1.i_2(value)
