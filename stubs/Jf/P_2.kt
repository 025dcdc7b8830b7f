// Stand-in: Jf.P_2 is a stripe-android form view model (not served): [B] its form, whose text field [h] takes typed text through t; r = handlePrimaryButtonClick, q = handleCollectBankAccountResult.
package Jf

import kotlinx.coroutines.flow.MutableStateFlow

open class P_2 {
    class Field {
        @JvmField val text = MutableStateFlow("")
        /** onValueChange. */
        fun t(value: String) { text.value = value }
    }
    class Form {
        @JvmField val h = Field()
    }
    @JvmField val B = Form()
    /** The screen state the primary button was last pressed in (handlePrimaryButtonClick). */
    @JvmField val pressedState = MutableStateFlow<B_2?>(null)
    /** The last bank account collection result (handleCollectBankAccountResult). */
    @JvmField val collectResult = MutableStateFlow<rf.m_2?>(null)
    fun r(state: B_2) { pressedState.value = state }
    fun q(result: rf.m_2) { collectResult.value = result }
}
