/*
 * Passes a LoginEventAction, built from onEvent, onDismiss, the context and a null last argument,
 * to h() on the view model's loginEvents.
 */
package app.phoneauth2

import Ik.h
import android.content.Context
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel

suspend fun CollectContextEffect(
    viewModel: PhoneAuthViewModel,
    onEvent: Function1<Any, Unit>,
    onDismiss: Function0<Unit>,
    context: Context,
) {
    val loginEvents = viewModel.loginEvents
    loginEvents.h(LoginEventAction(onEvent, onDismiss, context, null))
}
