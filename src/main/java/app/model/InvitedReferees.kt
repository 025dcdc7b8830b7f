/*
 * Turns referral country entries into UI rows for invited referees, dropping entries that have no
 * active invite.
 */
package app.model

fun List<ReferralCountryInfo>.getInvitedReferees(): List<UiStateFees>{
    return mapNotNull {
        it.getInvitedReferee()
    }
}
fun ReferralCountryInfo.getInvitedReferee(): UiStateFees? {
    val invite = activeInvite ?: return null
    val referee = invite.referee ?: return null
    // An accepted invite shows as joined, and a used one shows as purchased.
    return UiStateFees(
        isJoined = invite.isAccepted,
        isPurchased = invite.isUsed,
        fullName = referee.fullName,
        phone = referee.phone
    )
}
