/*
 * Immutable value pairing an email with its EmailPasswordType, and data-class equality compares
 * both.
 */
package app.phoneauth2

import app.auth.password.EmailPasswordType

data class EmailAuthInfo(val email: String, val emailPasswordType: EmailPasswordType)
