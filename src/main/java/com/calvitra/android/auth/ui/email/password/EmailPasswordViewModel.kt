/*
 * Runs the password step of email authentication, where the route supplies the email and a
 * PasswordType that chooses between creating an account and signing in. Text fields write into the
 * input flows, and formState and uiState both rebuild from them. processing is the shared busy
 * flag that submitPassword, sendResetLink and the sheet's onSubmit set to true before their
 * repository call and back to false after it. Results become an ErrorMessage on errors or, on
 * success, two analytics events and a true on completed.
 */
package com.calvitra.android.auth.ui.email.password

import analytics.PostHogTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.CreateUserState
import auth.Default
import auth.SignInWithEmailState
import auth.SignedIn
import auth.createUserWithEmail
import authroutes.URL_ENCODING
import app.core.CountryRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.net.URLDecoder
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import app.auth.password.ErrorMessage
import password.PasswordSheetState
import password.PasswordType
import app.input.TaggedHandler as UserRepository

@HiltViewModel
internal class EmailPasswordViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val authRepository: UserRepository,
    private val postHogTracker: PostHogTracker,
    private val authNavigator: CountryRepository,
) : ViewModel() {

    private val email: String = checkNotNull(
        URLDecoder.decode(savedStateHandle.get<String>("email"), URL_ENCODING),
    )

    /**
     * valueOf needs the decoded argument to match an enum name exactly, such as VERIFY_EMAIL, and
     * throws IllegalArgumentException otherwise.
     */
    private val passwordType: PasswordType = PasswordType.valueOf(
        URLDecoder.decode(
            savedStateHandle.get<String>("email_password_type"),
            URL_ENCODING
        ),
    )

    val passwordInput = MutableStateFlow<String?>(null)
    val nameInput = MutableStateFlow<String?>(null)
    val passwordVisible = MutableStateFlow(false)
    private val processing = MutableStateFlow(false)

    val errors = MutableStateFlow<ErrorMessage?>(null)
    /**
     * Has no replay and no buffer, so an emit while nothing collects is dropped. The screen must
     * already be collecting when a submit finishes.
     */
    val completed = MutableSharedFlow<Boolean>()

    val confirmPasswordInput = MutableStateFlow<String?>(null)

    // The email-password screen's form: a new email sets its password twice, a known one enters
    // it.
    val formState: StateFlow<F5.k_2> =
        combine(passwordInput, confirmPasswordInput, processing, ::form)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), form(null, null, false))

    /**
     * For example, VERIFY_PASSWORD with password 'abc' and loading true yields F5.j_2('abc', true)
     * and ignores the confirmation, while VERIFY_EMAIL passes both fields through.
     */
    private fun form(password: String?, confirmation: String?, loading: Boolean): F5.k_2 =
        when (passwordType) {
            PasswordType.VERIFY_EMAIL -> F5.h_2(F5.g_2.Create, password, confirmation, loading)
            PasswordType.VERIFY_PASSWORD -> F5.j_2(password, loading)
        }

    /** The screen's Continue: creates the account or signs in, as the sheet's onSubmit does. */
    suspend fun submitPassword(password: String) {
        // The flag stays true for the whole suspended call, so formState and uiState both show the
        // step as busy until the result is handled.
        processing.value = true
        when (passwordType) {
            PasswordType.VERIFY_EMAIL -> verifyEmail(password)
            PasswordType.VERIFY_PASSWORD -> verifyPassword(password)
        }
        processing.value = false
    }

    /** The screen's Forgot password: mails the route's email a reset link and says how it went. */
    suspend fun sendResetLink() {
        processing.value = true
        authRepository.sendPasswordResetEmail(email)
            .onSuccess {
                // A sent link is also reported through showError, so success and failure reach the
                // screen through the same errors flow.
                showError(
                    title = "Check your email",
                    message = "We have sent a password reset link to $email.",
                )
            }
            .onFailure {
                showError(
                    title = "Error",
                    message = "Something went wrong, please try again",
                )
            }
        processing.value = false
    }

    // Rebuilds the sheet state whenever one of the inputs changes.
    val uiState: StateFlow<PasswordSheetState> = merge(
        passwordInput,
        nameInput,
        passwordVisible,
        processing,
    )
        .transform {
            // An emission from any of the four flows only triggers the rebuild, and the state
            // reads every flow's current value. A change of visibility alone therefore still
            // carries the latest password and name. Until the first emission the state is
            // PasswordSheetState.Idle.
            emit(
                PasswordSheetState.Content(
                    email = email,
                    type = passwordType,
                    password = passwordInput.value,
                    name = nameInput.value,
                    isPasswordVisible = passwordVisible.value,
                    isProcessing = processing.value,
                    onSubmit = {
                        viewModelScope.launch {
                            // Launched in viewModelScope, so the call is not cancelled when the
                            // sheet stops collecting. requireNotNull throws
                            // IllegalArgumentException if no password has been typed.
                            processing.value = true

                            when (passwordType) {
                                PasswordType.VERIFY_EMAIL -> verifyEmail(
                                    password = requireNotNull(passwordInput.value),
                                )

                                PasswordType.VERIFY_PASSWORD -> verifyPassword(
                                    password = requireNotNull(passwordInput.value),
                                )
                            }

                            processing.value = false
                        }
                    },
                ),
            )
        }
        .stateIn(
            scope = viewModelScope,
            initialValue = PasswordSheetState.Idle,
            started = SharingStarted.WhileSubscribed(5000),
        )

    private suspend fun verifyEmail(
        password: String,
    ) {
        // Only Default counts as success here. The two listed error states and any unlisted result
        // leave the screen without a message.
        when (authRepository.createUserWithEmail(email, password)) {
            CreateUserState.CreateUserEmailInUse -> showError(
                title = "Email already in use",
                message = "The email you entered is already associated with another account." +
                    " Please enter a different email.",
            )

            CreateUserState.PostAuthenticationError,
            CreateUserState.CreateUserSendingEmailVerifyError,
            -> Unit

            CreateUserState.CreateUserError -> showError(
                title = "Error",
                message = "Something went wrong, please try again",
            )

            Default -> {
                // The navigator is told before tracking and before completed emits, while sign-in
                // in verifyPassword makes no such call.
                authNavigator.onAuthenticationCompleted()
                trackAuthCompleted(
                    isSignUp = true,
                )
                completed.emit(true)
            }

            else -> Unit
        }
    }

    private suspend fun verifyPassword(
        password: String,
    ) {
        // Only SignedIn completes. PostAuthenticationError and any unlisted result show nothing.
        when (authRepository.signInWithEmail(email, password)) {
            SignInWithEmailState.SignInWithEmailInvalidPassword -> showError(
                title = "Invalid Password",
                message = "Please check your password\nand try again.",
            )

            SignInWithEmailState.PostAuthenticationError -> Unit

            SignInWithEmailState.SignInWithEmailError -> showError(
                title = "Error",
                message = "Something went wrong, please try again",
            )

            SignedIn -> {
                trackAuthCompleted(
                    isSignUp = false,
                )
                completed.emit(true)
            }

            else -> Unit
        }
    }

    /**
     * Sends two events with the same payload, the email included, for every finished sign-up or
     * sign-in.
     */
    private fun trackAuthCompleted(isSignUp: Boolean) {
        postHogTracker.trackEvent(
            eventName = "b2c_auth_email_password_entered",
            data = mapOf(
                "mode" to "email",
                "email" to email,
                "isSignUp" to isSignUp,
            ),
        )

        postHogTracker.trackEvent(
            eventName = "b2c_auth_completed",
            data = mapOf(
                "mode" to "email",
                "email" to email,
                "isSignUp" to isSignUp,
            ),
        )
    }

    private fun showError(
        title: String,
        message: String,
    ) {
        // Replaces any earlier message, since errors holds only one at a time.
        errors.value = ErrorMessage(
            title = title,
            message = message,
        )
    }
}
