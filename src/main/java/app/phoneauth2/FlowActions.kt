package app.phoneauth2

import android.content.Context
import android.widget.Toast
import kotlin.coroutines.Continuation
import phone.AuthStatus

/** Hands each OTP session the phone step opens to [collector] as session id, country code and number. */
class PhoneFlowAction(
    private val collector: kotlin.jvm.functions.Function3<Any, Any, Any, Any>,
    private val completion: Continuation<Any?>?,
) : suspend (PhoneAuthInfo) -> Unit {
    override suspend fun invoke(info: PhoneAuthInfo) {
        collector.invoke(info.sessionId, info.iso2Code, info.phone)
    }
}

/** Hands each email the email step accepted to [onResult] with the password step it goes to. */
class NavigationEventAction(
    private val onResult: Function2<Any, Any, Any>,
    private val completion: Continuation<Any?>?,
) : suspend (EmailAuthInfo) -> Unit {
    override suspend fun invoke(info: EmailAuthInfo) {
        onResult(info.email, info.emailPasswordType)
    }
}

/**
 * Finishes a sign-in from the phone screen: a failed one is reported, a signed-in user without a
 * phone number is asked for one ([onDismiss]), any other leaves with whether the citizenship is
 * known ([onEvent]).
 */
class LoginEventAction(
    private val onEvent: Function1<Any, Unit>,
    private val onDismiss: Function0<Unit>,
    private val context: Context,
    private val completion: Continuation<Any?>?,
) : suspend (AuthStatus) -> Unit {
    override suspend fun invoke(status: AuthStatus) {
        when {
            !status.isSignedIn ->
                Toast.makeText(context, "Something went wrong, please try again", Toast.LENGTH_SHORT).show()
            !status.hasPhoneNumber -> onDismiss()
            else -> onEvent(status.hasCitizenship)
        }
    }
}
