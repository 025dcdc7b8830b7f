// Join: qi.k_2 is stripe-android uicore's SameAsShippingElementUI checkbox click (kind 7): onValueChange(!checked) (not served)
package qi

import androidx.compose.runtime.State

class k_2(
    private val controller: rg.w0,
    private val checkedState: State<*>,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        controller.c.value = !(checkedState.value as Boolean)
    }
}
