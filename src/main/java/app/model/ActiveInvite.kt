/*
 * Invite for a referral, with usage, acceptance and the invited referee.
 */
package app.model

data class ActiveInvite(
    val id: String,
    val isUsed: Boolean,
    val usedAt: String?,
    val isAccepted: Boolean,
    val acceptedAt: String?,
    val link: String?,
    val referee: Referee
)
