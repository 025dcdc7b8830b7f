// Join: app.text.TextAlignment(value) is compose ui-text's TextAlign boxed from its Int value (G1.i_2)
package app.text

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = G1.i_2(value)
