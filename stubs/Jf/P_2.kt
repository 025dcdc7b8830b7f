// Stand-in: Jf.P_2 is a stripe-android form view model (not served): [B] its form, whose text field [h] takes typed text through t.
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
}
