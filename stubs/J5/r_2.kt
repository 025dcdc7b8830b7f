// Stand-in: J5.r_2 is the function reference stripe paymentsheet hands its form as the autofill reporter, BaseSheetViewModel::reportAutofillEvent (not served)
package J5

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

@Suppress("UNUSED_PARAMETER")
fun r_2(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, kind: Int): (String) -> Unit =
    (receiver as BaseSheetViewModel)::reportAutofillEvent
