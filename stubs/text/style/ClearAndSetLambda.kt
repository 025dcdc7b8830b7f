// Join: text.style.ClearAndSetLambda(value) is the boxed androidx.compose.ui.text.style.TextAlign of that value (1 Left .. 6 End)
package text.style

import androidx.compose.ui.text.style.TextAlign

fun ClearAndSetLambda(value: Int): TextAlign = TextAlign.values()[value - 1]
