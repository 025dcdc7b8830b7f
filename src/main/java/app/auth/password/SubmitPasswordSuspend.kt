package app.auth.password

import com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The email-password screen's Continue, launched in the view model's scope with the password. */
internal class SubmitPasswordSuspend(
    private val viewModel: EmailPasswordViewModel,
    private val password: String,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.submitPassword(password)
    }
}

/** The email-password screen's Forgot password, launched in the view model's scope. */
internal class SendResetLinkSuspend(
    private val viewModel: EmailPasswordViewModel,
    private val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sendResetLink()
    }
}
