// Stand-in: ff is stripe-android's Link inline signup (not served): v_2 the sign-up result, l the inline state, k_2 its view model.
package ff

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** A sign-up result: [a] the user input, null when none was given. */
class v_2(@JvmField val a: Any?)

/** [a] the user input, [b] expanded, [c] shown as the first field, [d] the error, [e] the sign-up mode. */
data class l(@JvmField val a: v_2?, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Any?, @JvmField val e: Any?) {
    companion object {
        /** copy(userInput, isExpanded, isShowingFirst, errorMessage): a bit set in [mask] keeps that field. */
        @JvmStatic
        fun a(state: l, userInput: v_2?, isExpanded: Boolean, isShowingFirst: Boolean, errorMessage: Any?, mask: Int) = state.copy(
            a = if (mask and 1 != 0) state.a else userInput,
            b = if (mask and 2 != 0) state.b else isExpanded,
            c = if (mask and 4 != 0) state.c else isShowingFirst,
            d = if (mask and 8 != 0) state.d else errorMessage,
        )
    }
}

open class k_2 : ViewModel() {
    /** The inline state. */
    @JvmField val E = MutableStateFlow<Any?>(l(null, false, false, null, null))
}
