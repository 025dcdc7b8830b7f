// Stand-in: Qf is stripe-android's PaymentSheet primary-button and wallet-screen states, under machine-made names (not served).
package Qf

import com.stripe.android.paymentsheet.ui.PrimaryButton

/** The Google Pay screen, shown through the sheet's selection. */
class b0_2 private constructor() {
    companion object { @JvmField val a = b0_2() }
}

/** The Link screen, shown through the sheet's selection. */
class c0_2 private constructor() {
    companion object { @JvmField val a = c0_2() }
}

/** What BaseSheetViewModel.w takes and keeps as the selection (not identified further). */
open class d0_2

/** A primary button state: its label and whether it is enabled. */
class e0_2(@JvmField val label: String?, @JvmField val enabled: Boolean)

/** The fragment holding the primary button: [j] its view binding, [j].c the button. */
open class i_2 : androidx.fragment.app.Fragment() {
    class Binding(@JvmField val c: PrimaryButton?)
    @JvmField var j: Binding? = null
}
