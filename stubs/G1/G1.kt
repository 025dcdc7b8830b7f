// Join: G1 is androidx.compose.ui.text.style (i_2 = TextAlign)
package G1

import androidx.compose.ui.text.style.TextAlign

typealias i_2 = TextAlign

/** The TextAlign box from its int value (Number: the library's own Int constructor is internal and would clash): 1 = Left, 2 = Right, 3 = Center, 4 = Justify, 5 = Start, 6 = End. */
fun i_2(value: Number): TextAlign = TextAlign.values()[value.toInt() - 1]
