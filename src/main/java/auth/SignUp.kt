/*
 * Immutable registration state holding email, phone, country and an optional name.
 */
package auth

data class SignUp(val email: String, val phone: String, val country: String, val name: String?) :
    AuthState()
