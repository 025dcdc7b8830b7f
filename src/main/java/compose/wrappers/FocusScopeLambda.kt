/*
 * Single-argument callback that ignores its VectorPainterColor and dispatches on kind. Kinds 5 and
 * 7 call a(8, true, true) and kind 6 calls d(1), each after casting focusManager to b_2, which
 * throws if it has another type. Any other kind calls HashUtils.applyStyle.
 */
package compose.wrappers

import androidx.compose.ui.focus.a
import androidx.compose.ui.focus.d
import app.lambdas2.VectorPainterColor
import helpers.HashUtils
import kotlin.jvm.internal.Lambda
import uikit.TextStyle2

class FocusScopeLambda(
    val focusManager: TextStyle2,
    val kind: Int,
) : Lambda<Unit>(1), Function1<VectorPainterColor, Unit> {
    override fun invoke(p1: VectorPainterColor) {
        when (kind) {
            5 -> (focusManager as androidx.compose.ui.focus.b_2).a(8, true, true)
            6 -> (focusManager as androidx.compose.ui.focus.b_2).d(1)
            7 -> (focusManager as androidx.compose.ui.focus.b_2).a(8, true, true)
            else -> HashUtils.applyStyle(focusManager)
        }
    }
}
