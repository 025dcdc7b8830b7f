package auth

import app.signin.EmailSuccess

/** A custom-token sign-in that gave a user; carries the user's email, which may be null. */
typealias CustomTokenSuccess = EmailSuccess

/** A custom-token sign-in that failed or gave no user. */
data object CustomTokenFailure

/** Email and password sign-in succeeded. */
data object LoginSuccess

enum class LoginError { UNKNOWN, INVALID_USER, INVALID_CREDENTIALS }

/** Outcome of creating an email and password account. */
sealed interface SignUpResult

data object SignUpSuccess : SignUpResult

enum class SignUpError : SignUpResult { UNKNOWN, WEAK_PASSWORD, INVALID_CREDENTIALS, EMAIL_IN_USE }

/** Outcome of creating an account on the email-password screen; [Default] is success. */
enum class CreateUserState { CreateUserEmailInUse, PostAuthenticationError, CreateUserSendingEmailVerifyError, CreateUserError }

/** An account was created and signed in. */
data object Default

/** The email-password screen's names for the outcomes of TaggedHandler.signInWithEmail. */
object SignInWithEmailState {
    val SignInWithEmailInvalidPassword = LoginError.INVALID_CREDENTIALS
    val SignInWithEmailError = LoginError.UNKNOWN
    /** No account under the email: the screen that asked for a password shows nothing more. */
    val PostAuthenticationError = LoginError.INVALID_USER
}

/** Email and password sign-in finished with a user. */
typealias SignedIn = LoginSuccess
