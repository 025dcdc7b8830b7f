package auth

import app.auth.AuthResult2

/** The OTP was accepted but signing in with the custom token it gave failed. */
object FetchCountriesAction : AuthResult2()
