// Stand-in: Mf.o_2 is stripe-android's PollingUiState and Mf.A_2 its PollingViewModel (not served): nothing is polled here, the state stays Active until a test sets it.
package Mf

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** [a] the time left, [b] the call-to-action text, [c] the polling state. */
data class o_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: n_2) {
    companion object {
        /** copy(durationRemaining, ctaText): a bit set in [mask] keeps that field (bit 0 the time, bit 1 the text). */
        @JvmStatic
        fun a(state: o_2, durationRemaining: Any?, ctaText: Any?, mask: Int) = state.copy(
            a = if (mask and 1 != 0) state.a else durationRemaining,
            b = if (mask and 2 != 0) state.b else ctaText,
        )
    }
}

open class A_2 : ViewModel() {
    /** The screen's state. */
    @JvmField val v = MutableStateFlow<Any?>(o_2(null, null, n_2.Active))

    /** handleCancel(): the customer leaves the poll, which is then Canceled. */
    fun f() { v.value = (v.value as o_2).copy(c = n_2.Canceled) }
}
