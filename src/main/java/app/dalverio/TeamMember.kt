package app.dalverio

/** A war room team member: avatar URL, short name, full name, title, contact address and roster id. */
data class TeamMember(
    val imageUrl: String?,
    val firstName: String,
    val fullName: String,
    val role: String,
    val email: String?,
    val id: TeamMemberId?,
)
