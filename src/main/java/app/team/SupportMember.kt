/*
 * Immutable profile of one support team member, including shift, solved-ticket count and avatar
 * resource.
 */
package app.team

data class SupportMember(
    val firstName: String,
    val fullName: String,
    val email: String,
    val shiftStart: String,
    val shiftEnd: String,
    val ticketsSolved: Int,
    val favouriteCountry: String,
    val gender: String,
    val avatarRes: Int,
)
