/*
 * Immutable auth state holding only an email, with value equality.
 */
package auth

data class SignIn(val email: String) : AuthState()
