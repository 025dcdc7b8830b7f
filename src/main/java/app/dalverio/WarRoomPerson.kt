/*
 * Immutable display data for one war room person, where image URL, email and type may be null.
 */
package app.dalverio

data class WarRoomPerson(
    val imageUrl: String?,
    val firstName: String,
    val fullName: String,
    val role: String,
    val email: String?,
    val type: TeamMemberId?
)
