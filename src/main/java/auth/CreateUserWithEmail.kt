package auth

import app.input.TaggedHandler

/** Creates an email and password account and tells the email-password screen how it went. */
suspend fun TaggedHandler.createUserWithEmail(email: String, password: String): Any =
    when (createAccount(email, password)) {
        SignUpSuccess -> Default
        SignUpError.EMAIL_IN_USE -> CreateUserState.CreateUserEmailInUse
        else -> CreateUserState.CreateUserError
    }
