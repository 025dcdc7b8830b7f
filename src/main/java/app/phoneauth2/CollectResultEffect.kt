/*
 * Passes a NavigationEventAction wrapping onResult and a null last argument to h() on the view
 * model's navigationEvents.
 */
package app.phoneauth2

import Ik.h
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel

suspend fun CollectResultEffect(viewModel: PhoneAuthViewModel, onResult: Function2<Any, Any, Any>) {
    val navigationEvents = viewModel.navigationEvents
    navigationEvents.h(NavigationEventAction(onResult, null))
}
