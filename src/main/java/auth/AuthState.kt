package auth

/** What the auth flow knows about the person signing in: an email to sign in with, or sign-up details. */
sealed class AuthState
