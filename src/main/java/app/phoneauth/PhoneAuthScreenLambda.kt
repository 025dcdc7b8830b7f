package app.phoneauth

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import app.phoneauth.ui.PhoneAuthContent
import app.phoneauth2.AuthMethod
import app.phoneauth2.CollectContextEffect
import app.phoneauth2.CollectResultEffect
import app.phoneauth2.CollectViewModelFlowEffect
import app.phoneauth2.PhoneSubmitCoroutine
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import e0.compose
import kotlinx.coroutines.launch

/**
 * Content of the phone sign-in route. The view model's events lead on: an OTP session to [onOtp]
 * (session id, country code, number), an accepted email to [onEmailNext] (email, password step),
 * a finished sign-in to [onSignedIn] (whether the citizenship is known), or to [onRequestPhone]
 * when the account has no phone number.
 */
class PhoneAuthScreenLambda(
    private val viewModel: PhoneAuthViewModel,
    private val onBack: () -> Unit,
    private val onEmailNext: (Any?, Any?) -> Any?,
    private val onSignedIn: (Any) -> Unit,
    private val onRequestPhone: () -> Any,
    private val onOtp: (Any, Any, Any) -> Any,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        composer.compose {
            val context = LocalContext.current
            val coroutineScope = rememberCoroutineScope()
            val state by viewModel.uiState.collectAsState()
            LaunchedEffect(viewModel) { CollectViewModelFlowEffect(viewModel, onOtp as kotlin.jvm.functions.Function3<Any, Any, Any, Any>) }
            LaunchedEffect(viewModel) { CollectResultEffect(viewModel) { email, type -> onEmailNext(email, type) ?: Unit } }
            LaunchedEffect(viewModel) { CollectContextEffect(viewModel, onSignedIn, { onRequestPhone() }, context) }
            val googleSignIn = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                // A cancelled pick brings no data and leaves the screen as it was.
                result.data?.let { coroutineScope.launch { viewModel.signInWithIntent(it) } }
            }
            PhoneAuthContent(
                state = state,
                onBack = onBack,
                onCountrySelected = {
                    // Only an actual change of country clears the typed number.
                    if (viewModel.selectedCountry.value != it) viewModel.phoneError.value = null
                    viewModel.selectedCountry.value = it
                },
                onPhoneChange = { viewModel.phoneError.value = it.ifBlank { null } },
                onEmailChange = { viewModel.emailError.value = it.ifBlank { null } },
                onGoogleClick = {
                    viewModel.postHogTracker.trackEvent("b2c_auth_init", mapOf("mode" to "Google"))
                    googleSignIn.launch(viewModel.googleSignInClient.signInIntent)
                },
                onSwitchMethod = {
                    viewModel.socialLoginState.value = null
                    viewModel.otpRequestState.value = null
                    viewModel.authMethod.value =
                        if (viewModel.authMethod.value == AuthMethod.Phone) AuthMethod.Email else AuthMethod.Phone
                },
                onErrorShown = {
                    viewModel.socialLoginState.value = null
                    viewModel.otpRequestState.value = null
                },
                onSubmitPhone = { coroutineScope.launch { PhoneSubmitCoroutine(viewModel, context.findActivity()).run() } },
                onSubmitEmail = { coroutineScope.launch { viewModel.sendCode() } },
            )
        }
    }
}

/** The activity behind a composition's context (phone verification needs one). */
private fun Context.findActivity(): Activity = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> throw IllegalStateException("No activity for $this")
}

/** The phone screen's finished sign-in: the auth host leaves auth; it picks no follow-up route. */
class SignInResultAction(private val onResult: (String?) -> Unit) : (Any) -> Unit {
    override fun invoke(hasCitizenship: Any) {
        onResult(null)
    }
}
