/*
 * Immutable record of an invite's sign-up and use flags plus contact details.
 */
package app.model

data class InviteInfo(
    val isSignedUp: Boolean,
    val isUsed: Boolean,
    val fullName: String,
    val phone: String
)
