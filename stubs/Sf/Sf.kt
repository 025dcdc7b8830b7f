// Stand-in: Sf.i_2 is Stripe PaymentSheet's remove-payment-method coroutine (not served): no customer's saved methods are kept here, so removing one closes its edit screens (Hf.c_2)
package Sf

import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import kotlinx.coroutines.CoroutineScope

class i_2(private val viewModel: BaseSheetViewModel, private val paymentMethodId: String) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.backStack.value = viewModel.backStack.value.filterNot { it is Hf.c_2 && it.a.a == paymentMethodId }
    }
}
