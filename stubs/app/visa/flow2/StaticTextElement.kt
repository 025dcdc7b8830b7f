// Join: app.visa.flow2.c2_2 is stripe-android uicore's StaticTextElement (b = stringResId, c = args), t0.h its text's empty merged-semantics block (not served)
package app.visa.flow2

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class c2_2(@JvmField val b: Int, @JvmField val c: List<String> = emptyList())

object t0 {
    @JvmField val h: (SemanticsPropertyReceiver) -> Unit = {}
}
