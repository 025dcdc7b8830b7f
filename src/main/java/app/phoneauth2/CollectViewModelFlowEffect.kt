/*
 * Passes a PhoneFlowAction wrapping the three-argument collector and a null last argument to h()
 * on the view model's phoneFlow.
 */
package app.phoneauth2

import Ik.h
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import kotlin.jvm.functions.Function3

suspend fun CollectViewModelFlowEffect(
    viewModel: PhoneAuthViewModel,
    collector: Function3<Any, Any, Any, Any>,
) {
    val phoneFlow = viewModel.phoneFlow
    phoneFlow.h(PhoneFlowAction(collector, null))
}
