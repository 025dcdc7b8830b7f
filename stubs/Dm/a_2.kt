// Join: Dm.a_2 is an R8-merged static bag: g0 = kotlin setOf(element), A = Preconditions.checkNotNull(reference, message), O = compose ui-text's Android typeface style for a weight and style, D = stripe-android's PrimaryButton state from the sheet's button state
package Dm

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

object a_2 {
    @JvmStatic fun <T> g0(element: T): Set<T> = setOf(element)
    @JvmStatic fun D(state: Gf.s_2): Qf.e0_2 = Qf.e0_2(state.label, state.enabled)
    @JvmStatic fun <T> A(reference: T?, message: Any): T = reference ?: throw NullPointerException(message.toString())
    /** Bold from W600 up; fontStyle 1 is italic. */
    @JvmStatic fun O(fontWeight: FontWeight, fontStyle: Int): Int {
        val bold = fontWeight >= FontWeight.W600
        val italic = fontStyle == 1
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
